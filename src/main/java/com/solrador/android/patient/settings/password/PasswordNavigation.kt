package com.solrador.android.patient.settings.password

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.solrador.android.patient.R

/** The new password screen's arguments: the token of the password check before it. */
data class ConfirmChangePasswordFragmentArgs(val verificationToken: String?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("verificationToken", verificationToken) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmChangePasswordFragmentArgs =
            ConfirmChangePasswordFragmentArgs(bundle.getString("verificationToken"))
    }
}

/** Where the password check goes once the password was right: the change it allows, with its token. */
object VerifyPasswordFragmentDirections {
    @JvmStatic
    fun actionPasswordVerified(verificationToken: String): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.actionPasswordVerified
        override val arguments: Bundle get() = ConfirmChangePasswordFragmentArgs(verificationToken).toBundle()
    }
}
