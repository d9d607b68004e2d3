/*
 * Parcelable wrapper that lets a short biography string pass between Android components.
 */
package com.ralbevio.data.wizard.domain.model.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Biography(
    val miniBio: String,
) : Parcelable
