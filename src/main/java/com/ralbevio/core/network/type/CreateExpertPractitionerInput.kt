package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields with no default (names, gender identity, email, npi, medical degree) must always be
 * passed; every other field defaults to Optional.Absent and may be left out.
 */
data class CreateExpertPractitionerInput(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: Optional<Any> = Optional.Absent,
    val genderIdentity: GenderIdentity,
    val email: String,
    val spokenLanguages: Optional<List<String>?> = Optional.Absent,
    val npi: String,
    val medicalDegree: MedicalDegree,
    val bio: Optional<String?> = Optional.Absent,
    val notes: Optional<String?> = Optional.Absent,
    val website: Optional<String?> = Optional.Absent,
    val institutionalAffiliation: Optional<String?> = Optional.Absent,
    val medicalSchool: Optional<String?> = Optional.Absent,
    val medicalResidency: Optional<String?> = Optional.Absent,
    val medicalFellowship: Optional<String?> = Optional.Absent,
    val medicalSpecialties: Optional<List<MedicalSpecialtyInput>?> = Optional.Absent,
    val conditionsSupported: Optional<List<String>?> = Optional.Absent,
    val conditionsNotSupported: Optional<List<String>?> = Optional.Absent,
    val panelInfo: Optional<List<PutExpertOnPanelInput>?> = Optional.Absent,
)
