package com.solrador.android.patient.settings.contactinformation

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.solrador.android.patient.R

/**
 * The contact information screen's arguments (the form navigation's safe-args plugin writes): the
 * message a change screen hands back to show once the change was saved.
 */
data class ContactInformationArgs(val message: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("message", message) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactInformationArgs = ContactInformationArgs(bundle.getString("message"))
    }
}

/** The email change's arguments: the token of the password check that opened it. */
data class ChangeEmailFragmentArgs(val source: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("verificationToken", source) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailFragmentArgs = ChangeEmailFragmentArgs(bundle.getString("verificationToken"))
    }
}

/** Back to the contact information, which shows [message] (the graph's actionWithMessage). */
private class BackWithMessage(private val message: String) : NavDirections {
    override val actionId: Int get() = R.id.actionWithMessage
    override val arguments: Bundle get() = ContactInformationArgs(message).toBundle()
}

/** Where a change screen goes once its change is saved: back to the contact information. */
object ProfilePromptFragment {
    @JvmStatic
    fun actionWithMessage(message: String): NavDirections = BackWithMessage(message)
}

object ChangeAddressDirections {
    @JvmStatic
    fun toSuccess(message: String): NavDirections = BackWithMessage(message)
}

object ChangeEmailDirections {
    @JvmStatic
    fun toSuccess(message: String): NavDirections = BackWithMessage(message)
}
