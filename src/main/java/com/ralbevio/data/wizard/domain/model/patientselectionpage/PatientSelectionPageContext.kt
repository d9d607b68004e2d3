package com.ralbevio.data.wizard.domain.model.patientselectionpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** Who the visit is for: the member and their dependents. */
@Parcelize
data class PatientSelectionPageContext(val title: String, val patients: List<Patient>) : Parcelable

/** A patient the member may choose; [analyticsPatientType] names its kind ("Self", "Child", ...) for analytics. */
@Parcelize
data class Patient(val id: String, val name: String, val analyticsPatientType: String) : Parcelable

data class PatientSelectionPageForm(val patientId: String) {
    fun toJson(): String = Gson().toJson(this)
}
