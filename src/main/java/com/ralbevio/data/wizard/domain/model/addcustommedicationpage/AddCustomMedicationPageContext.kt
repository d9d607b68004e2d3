package com.ralbevio.data.wizard.domain.model.addcustommedicationpage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A medication the search does not list: its name and dosage, typed by the member. */
@Parcelize
data class AddCustomMedicationPageContext(
    val title: String,
    val nameLabel: String? = null,
    val dosageLabel: String? = null,
    val buttonText: String? = null,
) : Parcelable
