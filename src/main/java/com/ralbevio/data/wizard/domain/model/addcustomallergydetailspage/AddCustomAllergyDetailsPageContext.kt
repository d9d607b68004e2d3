package com.ralbevio.data.wizard.domain.model.addcustomallergydetailspage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An allergy the search does not list: its name and reaction, typed by the member. */
@Parcelize
data class AddCustomAllergyDetailsPageContext(
    val title: String,
    val buttonText: String? = null,
    val nameError: String? = null,
) : Parcelable
