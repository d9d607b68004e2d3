package com.ralbevio.data.wizard.domain.model.addresspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's home address: the street lines, city, state, zip and country fields. */
@Parcelize
data class AddressPageContext(
    val title: String,
    val streetAddressFields: StreetAddressFields? = null,
    val cityTitle: String? = null,
    val stateField: StateField? = null,
    val zipTitle: String? = null,
    val countryField: CountryField? = null,
    val buttonText: String? = null,
) : Parcelable

/** The address as sent (and as given before): the state and country by their codes. */
@Parcelize
data class AddressPageForm(
    val city: String,
    val country: String,
    val state: String,
    val address1: String,
    val address2: String?,
    val zip: String,
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
