/*
 * Carries the device-kit offer's texts and its labelled choices. The value of the choice picked is
 * sent back as JSON.
 */
package com.ralbevio.data.wizard.domain.model.devicekitofferpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The device-kit offer: its texts and the member's choices (accept, decline, ...). */
@Parcelize
data class DeviceKitOfferPageContext(
    val header: String,
    val body: String,
    val actions: List<DeviceKitOfferActionSelection>,
) : Parcelable

/**
 * The value, not the label, is what the form carries as actionSelection.
 */
@Parcelize
data class DeviceKitOfferActionSelection(
    val label: String,
    val value: String,
) : Parcelable

data class DeviceKitOfferPageForm(val actionSelection: String) {
    fun toJson(): String = Gson().toJson(this)
}
