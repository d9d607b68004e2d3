package com.ralbevio.data.wizard.domain.model.returningpatient

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** Whether the member was seen before: one choice among the page's options. */
@Parcelize
data class ReturningPatientContext(val title: String, val options: List<ReturningPatientOption>, val buttonText: String? = null) : Parcelable

@Parcelize
data class ReturningPatientOption(val id: String, val label: String) : Parcelable

data class ReturningPatientForm(val selection: String) {
    fun toJson(): String = Gson().toJson(this)
}
