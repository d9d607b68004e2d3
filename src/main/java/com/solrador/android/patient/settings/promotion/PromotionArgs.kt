package com.solrador.android.patient.settings.promotion

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.solrador.android.patient.R
import com.solrador.android.patient.model.PromotionV2

/** The promotion screen's arguments (the form navigation's safe-args plugin writes): the promotion shown. */
data class PromotionArgs(val promotion: PromotionV2) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("promotion", promotion) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionArgs {
            bundle.classLoader = PromotionV2::class.java.classLoader
            return PromotionArgs(requireNotNull(bundle.getParcelable("promotion")) { "Argument \"promotion\" is missing" })
        }
    }
}

/** From the registration's promotion check to the promotion it found. */
object PromotionDirections {
    @JvmStatic
    fun toPromotion(promotion: PromotionV2): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.toPromotion
        override val arguments: Bundle get() = PromotionArgs(promotion).toBundle()
    }
}
