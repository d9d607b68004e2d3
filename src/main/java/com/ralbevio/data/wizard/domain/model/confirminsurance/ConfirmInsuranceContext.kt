package com.ralbevio.data.wizard.domain.model.confirminsurance

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The insurance the member gave, to confirm or correct: each field's label and value, and the plan types offered. */
@Parcelize
data class ConfirmInsuranceContext(
    val header: String,
    val submitButtonLabel: String,
    val providerNameInput: InsuranceTextInput,
    val memberIdInput: InsuranceTextInput,
    val subscriberNameInput: InsuranceTextInput,
    val dateOfBirthInput: InsuranceTextInput,
    val phoneNumberInput: InsuranceTextInput,
    val groupNumberInput: InsuranceTextInput,
    val planTypeInput: PlanTypeInput,
) : Parcelable

/** A field: its label, the value on file, whether it must be filled and what is shown when it is not. */
@Parcelize
data class InsuranceTextInput(
    val label: String,
    val defaultValue: String? = null,
    val isRequired: Boolean = true,
    val errorMessage: String? = null,
) : Parcelable

@Parcelize
data class PlanTypeOption(val id: String, val label: String) : Parcelable

@Parcelize
data class PlanTypeInput(val label: String, val options: List<PlanTypeOption>, val defaultValueID: String? = null) : Parcelable

/** The confirmed insurance, as the page answers (the plan type by its option's id). */
data class ConfirmInsuranceForm(
    val providerName: String,
    val memberId: String,
    val subscriberName: String,
    val dateOfBirth: String,
    val phoneNumber: String,
    val groupNumber: String,
    val planType: String,
) {
    fun toJson(): String = Gson().toJson(this)
}
