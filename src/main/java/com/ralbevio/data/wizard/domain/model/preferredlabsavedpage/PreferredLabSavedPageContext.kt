package com.ralbevio.data.wizard.domain.model.preferredlabsavedpage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The lab saved as the member's preferred one. */
@Parcelize
data class PreferredLabSavedPageContext(
    val header: String,
    val labName: String,
    val labAddress: String,
    val message: String? = null,
    val continueButtonLabel: String,
) : Parcelable
