package com.ralbevio.data.wizard.domain.model.pharmacycost

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The pharmacy-cost pages: a first page, the medication's cost, cheaper options to switch to, and the confirmation. */
@Parcelize
data class PharmacyCostSplashScreenContext(
    val title: String,
    val body: String,
    val buttonLabel: String,
) : Parcelable

@Parcelize
data class PharmacyCostReviewMedicationContext(
    val navigationTitle: String,
    val medicationName: String,
    val price: String,
    val body: String? = null,
    val continueButtonLabel: String,
) : Parcelable

@Parcelize
data class PharmacyCostSwitchMedicationContext(
    val navigationTitle: String,
    val header: String,
    val options: List<SwitchMedicationOption>,
    val details: String? = null,
    val consentText: String,
    val nextActions: List<SwitchMedicationNext>,
) : Parcelable

@Parcelize
data class SwitchMedicationOption(val id: String, val title: String, val price: String? = null) : Parcelable

/** A way on from the switch page ([id] is sent as the answer), e.g. switch or keep the medication. */
@Parcelize
data class SwitchMedicationNext(val id: String, val label: String, val needsConsent: Boolean = false) : Parcelable

@Parcelize
data class PharmacyCostConfirmationContext(
    val navigationTitle: String,
    val header: String,
    val body: String,
    val doneButtonLabel: String,
) : Parcelable

/** The switch page's answer: the way on chosen and the option chosen, if any. */
data class PharmacyCostSwitchMedicationForm(val action: String, val optionId: String?, val consent: Boolean) {
    fun toJson(): String = Gson().toJson(this)
}
