package com.ralbevio.grandrounds.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One topic a coach can help with. */
@Parcelize
data class FocusArea(
    val id: String,
    val name: String,
) : Parcelable
