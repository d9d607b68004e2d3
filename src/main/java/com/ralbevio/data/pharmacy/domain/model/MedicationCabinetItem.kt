package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One medication in the member's medicine cabinet (no caller in the tree reads more than it is). */
@Parcelize
data class MedicationCabinetItem(
    val id: String,
    val name: String,
    val isActive: Boolean,
) : Parcelable
