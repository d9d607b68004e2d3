package com.ralbevio.data.wizard.domain.model.addmedicationdetailspage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The dosage of the medication picked ([medicationName]). */
@Parcelize
data class AddMedicationDetailsPageContext(
    val title: String,
    val medicationName: String,
    val dosageLabel: String? = null,
    val buttonText: String? = null,
) : Parcelable
