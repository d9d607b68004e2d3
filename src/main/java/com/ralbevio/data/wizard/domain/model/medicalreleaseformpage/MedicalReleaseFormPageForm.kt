package com.ralbevio.data.wizard.domain.model.medicalreleaseformpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The signed release form: the typed name, or the drawn signature as a Base64 PNG. */
@Parcelize
data class MedicalReleaseFormPageForm(val isSigned: Boolean, val signature: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
