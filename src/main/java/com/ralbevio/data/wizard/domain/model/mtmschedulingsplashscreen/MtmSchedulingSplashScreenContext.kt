package com.ralbevio.data.wizard.domain.model.mtmschedulingsplashscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The medication review's scheduling splash: what the visit is, how long it takes and what it costs. */
@Parcelize
data class MtmSchedulingSplashScreenContext(
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val duration: String? = null,
    val cost: String? = null,
    val imageUrl: String? = null,
    val buttonLabel: String? = null,
) : Parcelable
