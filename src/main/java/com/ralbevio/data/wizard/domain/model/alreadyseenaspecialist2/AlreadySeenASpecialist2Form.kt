package com.ralbevio.data.wizard.domain.model.alreadyseenaspecialist2

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The specialist the member saw: the kind (its value), the name and why. */
@Parcelize
data class AlreadySeenASpecialist2Form(val specialistType: String, val specialistName: String, val why: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
