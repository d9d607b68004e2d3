package com.ralbevio.data.wizard.domain.model.editallergydetailspage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An allergy on the member's list, to change its reaction and severity. */
@Parcelize
data class EditAllergyDetailsPageContext(
    val title: String,
    val allergyId: String,
    val allergyName: String,
    val reaction: String? = null,
    val severity: String? = null,
    val buttonText: String? = null,
    val severities: List<String>? = null,
) : Parcelable
