package com.ralbevio.grandrounds.data.model.providerSearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A service a visit can be for, by its id, as the cost estimate asks for it. */
@Parcelize
data class Service(val id: Int, val serviceName: String) : Parcelable
