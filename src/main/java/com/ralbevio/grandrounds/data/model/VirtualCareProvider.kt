package com.ralbevio.grandrounds.data.model

import androidx.annotation.DrawableRes

/** The account holder's virtual primary care provider, as the find care and home tiles show them. */
data class VirtualCareProvider(
    val name: String?,
    val headshotUrl: String?,
    @DrawableRes val fallbackImageResource: Int,
)
