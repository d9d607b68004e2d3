package com.ralbevio.data.wizard.domain.model.editmedicationdetailspage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A medication on the member's list, to change its dosage (and name). */
@Parcelize
data class EditMedicationDetailsPageContext(
    val title: String,
    val medicationId: String,
    val name: String,
    val dosage: String? = null,
    val dosageLabel: String? = null,
    val buttonText: String? = null,
) : Parcelable
