package com.ralbevio.data.wizard.domain.model.complete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The wizard's last page: what was done, and the button that ends the wizard. */
@Parcelize
data class CompleteContext(val title: String, val body: String? = null, val buttonText: String? = null) : Parcelable
