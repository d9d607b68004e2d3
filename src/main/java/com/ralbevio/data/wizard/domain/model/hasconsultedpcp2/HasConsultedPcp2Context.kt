package com.ralbevio.data.wizard.domain.model.hasconsultedpcp2

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultedPcpOption(val id: String, val label: String) : Parcelable

/** The answers to "have you seen your doctor", the one picked at first, and whether one is required. */
@Parcelize
data class ConsultedPCPInput(val options: List<ConsultedPcpOption>, val defaultValueId: String? = null, val isRequired: Boolean) : Parcelable

/** The doctor's name box. */
@Parcelize
data class PcpNameInput(val label: String, val placeholder: String? = null, val isRequired: Boolean) : Parcelable

@Parcelize
data class HasConsultedPcp2Context(
    val pageHeader: String,
    val pageSubHeader: String? = null,
    val submitButtonTitle: String,
    val consultedPCPInput: ConsultedPCPInput,
    val pcpNameInput: PcpNameInput,
) : Parcelable

/** The answer picked and the doctor's name. */
@Parcelize
data class HasConsultedPCP2Form(val consultedPCP: String?, val pcpName: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
