/*
 * Navigation arguments for the add-insurance screens, written to and read from a Bundle under
 * fixed string keys. toBundle and fromBundle must use the same keys; a key renamed on one side is
 * read as absent on the other and falls back to its default.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Payer
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.VisitType

/**
 * Adding an insurance (InsuranceActivity's graph): whose insurance ([custodialId] -1: the member's own), why
 * (updating one, or on the way to a visit of [careType] with [selectedProviderId]) and the payer chosen.
 */
data class InsuranceEntryArgs(
    val segment: PricingSegment? = null,
    val isUpdatingInsurance: Boolean = false,
    val finishActivity: Boolean = false,
    val custodialId: Int = -1,
    val selectedProviderId: Int = 0,
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val openReferralActivity: Boolean = false,
    val selectedPayer: Payer? = null
) : NavArgs {

    /**
     * Segment and payer are stored as Parcelables, care and visit types as Serializables, the rest
     * as primitives.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("segment", segment)
        putBoolean("isUpdatingInsurance", isUpdatingInsurance)
        putBoolean("finishActivity", finishActivity)
        putInt("custodialId", custodialId)
        putInt("selectedProviderId", selectedProviderId)
        putSerializable("careType", careType)
        putSerializable("visitType", visitType)
        putBoolean("openReferralActivity", openReferralActivity)
        putParcelable("selectedPayer", selectedPayer)
    }

    companion object {
        /**
         * Missing keys give the constructor's defaults: custodialId is read with -1 so an absent
         * value still means the member's own, not id 0, absent types become UNKNOWN or Unknown,
         * and absent parcelables become null. Example: an empty Bundle yields exactly
         * InsuranceEntryArgs().
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): InsuranceEntryArgs = InsuranceEntryArgs(
            bundle.getParcelable("segment"),
            bundle.getBoolean("isUpdatingInsurance"),
            bundle.getBoolean("finishActivity"),
            bundle.getInt("custodialId", -1),
            bundle.getInt("selectedProviderId"),
            bundle.getSerializable("careType") as? CareType ?: CareType.UNKNOWN,
            bundle.getSerializable("visitType") as? VisitType ?: VisitType.Unknown,
            bundle.getBoolean("openReferralActivity"),
            bundle.getParcelable("selectedPayer")
        )
    }
}
