package com.ralbevio.data.wizard.domain.model.addallergydetailspage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Details of the allergen picked ([allergyName]): its reaction and severity. */
@Parcelize
data class AddAllergyDetailsPageContext(
    val title: String,
    val allergyName: String,
    val buttonText: String? = null,
    val severities: List<String>? = null,
) : Parcelable
