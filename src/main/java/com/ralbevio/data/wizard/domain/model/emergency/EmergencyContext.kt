package com.ralbevio.data.wizard.domain.model.emergency

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** Tells the member to seek emergency care: the number to call and the button that goes on. */
@Parcelize
data class EmergencyContext(
    val title: String,
    val body: String? = null,
    val emergencyPhoneNumber: String,
    val continueButtonText: String? = null,
) : Parcelable

/** The member read the warning and goes on. */
@Parcelize
data class EmergencyForm(val acknowledged: Boolean) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
