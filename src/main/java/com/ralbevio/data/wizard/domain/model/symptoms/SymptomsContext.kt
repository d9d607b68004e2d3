package com.ralbevio.data.wizard.domain.model.symptoms

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import symptoms.DurationInput
import symptoms.SeverityInput
import symptoms.SymptomDetails

/** The symptoms question: the symptoms offered, and the severity and duration asked of each one picked. */
@Parcelize
data class SymptomsContext(
    val title: String,
    val subtitle: String? = null,
    val symptoms: List<String>,
    val severityInput: SeverityInput,
    val durationInput: DurationInput,
    val symptomDetails: SymptomDetails,
    val buttonText: String? = null,
) : Parcelable

/** A symptom picked, with how bad it is and how long it has lasted. */
@Parcelize
data class SymptomAnswer(val name: String, val severity: String, val duration: String) : Parcelable

@Parcelize
data class SymptomsForm(val symptoms: List<SymptomAnswer>) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
