package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Fields with no default (names, gender identity, email, npi, medical degree) must always be
 * passed; every other field defaults to q0_2.a and may be left out.
 */
data class CreateExpertPractitionerInput(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: s0<Any> = q0_2.a,
    val genderIdentity: GenderIdentity,
    val email: String,
    val spokenLanguages: s0<List<String>?> = q0_2.a,
    val npi: String,
    val medicalDegree: MedicalDegree,
    val bio: s0<String?> = q0_2.a,
    val notes: s0<String?> = q0_2.a,
    val website: s0<String?> = q0_2.a,
    val institutionalAffiliation: s0<String?> = q0_2.a,
    val medicalSchool: s0<String?> = q0_2.a,
    val medicalResidency: s0<String?> = q0_2.a,
    val medicalFellowship: s0<String?> = q0_2.a,
    val medicalSpecialties: s0<List<MedicalSpecialtyInput>?> = q0_2.a,
    val conditionsSupported: s0<List<String>?> = q0_2.a,
    val conditionsNotSupported: s0<List<String>?> = q0_2.a,
    val panelInfo: s0<List<PutExpertOnPanelInput>?> = q0_2.a,
)
