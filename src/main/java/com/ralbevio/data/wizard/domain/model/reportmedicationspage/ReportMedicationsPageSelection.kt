/*
 * Carries the report-medications page's texts in and sends the member's single choice out as JSON.
 */
package com.ralbevio.data.wizard.domain.model.reportmedicationspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** Whether the member has medications to report. */
@Parcelize
data class ReportMedicationsPageContext(val title: String, val description: String? = null) : Parcelable

/**
 * Gson writes the constant's name, such as "SKIP", so renaming a constant changes the JSON.
 */
enum class ReportMedicationsPageSelection { ADD_MEDICATION, NO_MEDICATIONS_TO_REPORT, SKIP }

data class ReportMedicationsPageForm(val selection: ReportMedicationsPageSelection) {
    fun toJson(): String = Gson().toJson(this)
}
