package com.ralbevio.data.wizard.domain.model.genericerrorpage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An error page: its heading (blank for the app's own), its lines, and its button's label and the action it sends. */
@Parcelize
data class GenericErrorPageContext(
    val title: String = "",
    val messages: List<String> = emptyList(),
    val buttonText: String = "",
    val buttonAction: String? = null,
) : Parcelable
