package com.ralbevio.data.wizard.domain.model.addlocalphysicianpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's local physician: name and address fields. */
@Parcelize
data class AddLocalPhysicianPageContext(
    val title: String,
    val physicianFullName: PhysicianFullName? = null,
    val stateField: StateField? = null,
    val countryField: CountryField? = null,
    val buttonText: String? = null,
) : Parcelable

/** The physician as sent; [homeAddress2] may stay empty. */
data class AddLocalPhysicianPageForm(
    val city: String,
    val country: String,
    val homeAddress1: String,
    val homeAddress2: String,
    val localPhysicianName: String,
    val state: String,
    val zip: String,
) {
    /** Every field but the second address line is given. */
    fun isComplete(): Boolean = listOf(city, country, homeAddress1, localPhysicianName, state, zip).all { it.isNotBlank() }

    fun toJson(): String = Gson().toJson(this)
}
