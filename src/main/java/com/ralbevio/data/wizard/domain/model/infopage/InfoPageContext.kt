package com.ralbevio.data.wizard.domain.model.infopage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page that tells the member something; its button moves on. */
@Parcelize
data class InfoPageContext(val title: String, val body: String? = null, val buttonText: String? = null) : Parcelable
