package com.ralbevio.data.wizard.domain.model.insuranceinfocollectionpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The insurance details a page asks for: its texts, the fields it holds (null: not asked), its buttons (no skip label: no skip). */
@Parcelize
data class InsuranceInfoCollectionPageContext(
    val header: String? = null,
    val subHeader: String? = null,
    val firstName: InsuranceInputField? = null,
    val lastName: InsuranceInputField? = null,
    val dateOfBirth: InsuranceInputField? = null,
    val memberId: InsuranceInputField? = null,
    val groupId: InsuranceInputField? = null,
    val legalSex: InsuranceDropdownField? = null,
    val proceedButtonText: String,
    val skipButtonText: String? = null,
) : Parcelable

@Parcelize
data class InsuranceInputField(val label: String? = null, val defaultValue: String? = null, val isRequired: Boolean = false) : Parcelable

/** A choice among [options]; [defaultValueId] names the one chosen at first. */
@Parcelize
data class InsuranceDropdownField(
    val hint: String? = null,
    val contentDescription: String? = null,
    val options: List<InsuranceOption>,
    val defaultValueId: String? = null,
    val isRequired: Boolean = false,
) : Parcelable

@Parcelize
data class InsuranceOption(val id: String, val value: String) : Parcelable

/** An error the back end reports for the page's last answer. */
@Parcelize
data class WizardPageError(val errorMessage: String?) : Parcelable

/** The answer: the fields as entered (the option's id for legal sex), or that the member skipped. */
data class InsuranceInfoCollectionPageForm(
    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: String?,
    val memberId: String?,
    val groupId: String?,
    val legalSex: String?,
    val skipped: Boolean,
) {
    fun toJson(): String = Gson().toJson(this)
}
