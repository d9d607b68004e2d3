package com.ralbevio.data.wizard.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A practitioner a member may book: who they are and the times they offer. */
@Parcelize
data class Practitioner(
    val id: String,
    val name: String,
    val npi: String? = null,
    val biography: Biography? = null,
    val appointments: List<Appointment> = emptyList(),
) : Parcelable
