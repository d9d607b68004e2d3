package com.ralbevio.data.wizard.domain.model.devicekitdeliveryaddresspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** Where the device kit goes: the address on file and the back end's checks of each field. */
@Parcelize
data class DeviceKitDeliveryAddressPageContext(
    val header: String,
    val body: String,
    val submitButtonLabel: String,
    val states: List<String>,
    val address: DeliveryAddress? = null,
    val deviceKitDeliveryAddressLine1Form: LineForm? = null,
    val deviceKitDeliveryAddressCityForm: LineForm? = null,
    val deviceKitDeliveryAddressZipCodeForm: ZipCodeForm? = null,
) : Parcelable

/**
 * Every field is nullable, so an address on file can be partial and still be carried and sent.
 */
@Parcelize
data class DeliveryAddress(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
) : Parcelable

/**
 * A minimum length for a line, with an optional message.
 */
@Parcelize
data class LineForm(val minimumLineLength: Int, val validationMessage: String? = null) : Parcelable

/**
 * The zip rule is a regular expression held as a plain string and is not compiled here.
 */
@Parcelize
data class ZipCodeForm(val validationRegex: String, val validationMessage: String? = null) : Parcelable

/**
 * Gson nests the address under a key named address.
 */
data class DeviceKitDeliveryAddressPageForm(val address: DeliveryAddress) {
    fun toJson(): String = Gson().toJson(this)
}
