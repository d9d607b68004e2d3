/*
 * Maps care query results into the domain Interaction types. A list entry becomes a Case when it
 * carries the CaseType fragment and a ClinicalVisit otherwise; the case status query yields a
 * fuller ClinicalVisit. In both mappings, null appointment entries are dropped but a null list
 * stays null, and an unknown video meeting status becomes null through VideoMeetingStatus.from. In
 * the case mapping, memberId marks whether the case's patient is the signed-in member.
 */
package com.ralbevio.grandrounds.care.data.mappers

import com.ralbevio.grandrounds.CaseStatusQuery
import com.ralbevio.grandrounds.MemberCasesListQuery
import com.ralbevio.grandrounds.care.domain.model.Case
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.VisitPatient
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.care.domain.model.VideoMeetingStatus
import com.ralbevio.grandrounds.presentation.activecare.Appointment

// The member's care as the care screens use it. [memberId] is the signed-in member's; the visits
// the server returns are theirs or their dependents'.

/** A case of the list ("CaseType": its service, patient and practitioner, as active care lists it), else a visit. */
fun MemberCasesListQuery.Interaction.toDomain(memberId: String): Interaction = onCaseType?.let { case ->
    Case(id, active, complete, updatedAt?.toString(), headerString, description, serviceDate,
        appointments?.filterNotNull()?.let { Appointment.mapListMemberCasesListQuest(it) },
        Case.MemberService(case.memberService.uri),
        Case.Patient(case.patient.memberId, case.patient.firstName, case.patient.memberId == memberId),
        case.practictioner?.let { Case.Practitioner(it.name, it.specialties?.filterNotNull()) })
} ?: ClinicalVisit(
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

/**
 * Unlike the list mapping, this one also fills patient, connectionPreference and reasonForVisit.
 * The connection preference is sent as its raw server string, or null when absent, and
 * appointments go through the case status mapper.
 */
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
