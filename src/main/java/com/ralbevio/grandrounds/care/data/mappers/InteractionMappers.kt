package com.ralbevio.grandrounds.care.data.mappers

import com.ralbevio.grandrounds.CaseStatusQuery
import com.ralbevio.grandrounds.MemberCasesListQuery
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.VisitPatient
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.care.domain.model.VideoMeetingStatus
import com.ralbevio.grandrounds.presentation.activecare.Appointment

// The member's care as the care screens use it. [memberId] is the signed-in member's; the visits
// the server returns are theirs or their dependents'.

/** A visit of the case list; a case that is no clinical visit keeps its common fields. */
fun MemberCasesListQuery.Interaction.toDomain(memberId: String): Interaction = ClinicalVisit(
    id = id,
    active = active,
    complete = complete,
    updatedAt = updatedAt?.toString(),
    headerString = headerString,
    description = description,
    serviceDate = serviceDate,
    completedAt = onClinicalVisit?.completedAt?.toString(),
    isProviderReady = onClinicalVisit?.isProviderReady ?: false,
    videoMeetingStatus = VideoMeetingStatus.from(onClinicalVisit?.videoMeetingStatus),
    appointments = appointments?.filterNotNull()?.let { Appointment.mapListMemberCasesListQuest(it) },
)

fun CaseStatusQuery.ClinicalVisit.toDomain(memberId: String): ClinicalVisit = ClinicalVisit(
    id = id,
    active = active,
    complete = complete,
    updatedAt = updatedAt,
    headerString = headerString,
    description = description,
    serviceDate = serviceDate,
    completedAt = completedAt,
    isProviderReady = isProviderReady,
    videoMeetingStatus = VideoMeetingStatus.from(videoMeetingStatus),
    appointments = appointments?.filterNotNull()?.let { Appointment.mapListCaseStatusQuery(it) },
    patient = VisitPatient(patient.firstName),
    connectionPreference = connectionPreference?.rawValue,
    reasonForVisit = reasonForVisit,
)
