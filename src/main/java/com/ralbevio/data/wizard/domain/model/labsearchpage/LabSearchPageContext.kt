package com.ralbevio.data.wizard.domain.model.labsearchpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The lab search by ZIP code: texts and the back end's check of the code. */
@Parcelize
data class LabSearchPageContext(
    val header: String,
    val zipCodeLabel: String,
    val submitButtonLabel: String,
    val skipButtonLabel: String? = null,
    val labSearchZipCodeForm: LabSearchZipCodeForm,
) : Parcelable

@Parcelize
data class LabSearchZipCodeForm(
    val validationRegex: String? = null,
    val validationMessage: String? = null,
) : Parcelable

/** The ZIP code to search around; null when the member skips the search. */
data class LabSearchPageForm(val zipCode: String?) {
    fun toJson(): String = Gson().toJson(this)
}
