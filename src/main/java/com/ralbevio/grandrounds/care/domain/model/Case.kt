package com.ralbevio.grandrounds.care.domain.model

import com.ralbevio.grandrounds.presentation.activecare.Appointment

/** A case the care team works on for a member (stored as "CaseType"): its service, patient and practitioner. */
data class Case(
    override val id: String,
    override val active: Boolean? = null,
    override val complete: Boolean? = null,
    override val updatedAt: String? = null,
    override val headerString: String? = null,
    override val description: String? = null,
    override val serviceDate: String? = null,
    val appointments: List<Appointment>? = null,
    val memberService: MemberService,
    val patient: Patient,
    val practicioner: Practitioner? = null,
) : Interaction() {
    /** The service the case is for; [uri] starts with its kind ("visit:42"). */
    data class MemberService(val uri: String)

    data class Patient(val memberId: String, val firstName: String?, val isForLoggedInMember: Boolean)

    data class Practitioner(val name: String?, val specialties: List<String>?)
}
