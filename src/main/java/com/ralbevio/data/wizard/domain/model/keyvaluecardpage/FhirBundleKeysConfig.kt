package com.ralbevio.data.wizard.domain.model.keyvaluecardpage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One card: a [key] of the member's record and its [value]. */
@Parcelize
data class KeyValueCard(val key: String, val value: String? = null) : Parcelable

/** The cards of the member's record that the page shows. */
@Parcelize
data class FhirBundleKeysConfig(val keys: List<KeyValueCard> = emptyList()) : Parcelable
