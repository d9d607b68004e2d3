package com.ralbevio.data.wizard.domain.model.redirectpage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page shown for a moment before the wizard moves on by itself: its heading, details and a note. */
@Parcelize
data class RedirectPageContext(val title: String, val subtitle: String? = null, val note: String? = null) : Parcelable
