package com.ralbevio.grandrounds.care.domain.model

import com.ralbevio.grandrounds.presentation.activecare.Appointment

/** A visit with a clinician: for whom, by phone or video ([connectionPreference]), and why. */
data class ClinicalVisit(
    override val id: String,
    override val active: Boolean? = null,
    override val complete: Boolean? = null,
    override val updatedAt: String? = null,
    override val headerString: String? = null,
    override val description: String? = null,
    override val serviceDate: String? = null,
    val completedAt: String? = null,
    val isProviderReady: Boolean = false,
    val videoMeetingStatus: VideoMeetingStatus? = null,
    val appointments: List<Appointment>? = null,
    val patient: VisitPatient? = null,
    val connectionPreference: String? = null,
    val reasonForVisit: String? = null,
) : Interaction()

/** The person a visit is for. */
data class VisitPatient(val firstName: String?)
