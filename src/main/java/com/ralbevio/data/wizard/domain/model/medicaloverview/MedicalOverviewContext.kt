package com.ralbevio.data.wizard.domain.model.medicaloverview

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's overview: two values asked for (their labels), e.g. height and weight. */
@Parcelize
data class MedicalOverviewContext(
    val title: String,
    val description: String? = null,
    val firstLabel: String,
    val secondLabel: String,
    val buttonText: String? = null,
) : Parcelable

data class MedicalOverviewForm(val firstValue: String, val secondValue: String) {
    fun toJson(): String = Gson().toJson(this)
}
