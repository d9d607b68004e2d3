package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only id is required; the other 26 fields default to Optional.Absent, so a caller names just the
 * fields it has. For example, passing id and phone leaves 25 fields absent. Because id sits tenth,
 * a positional call must fill nine fields before it, so named arguments are used.
 */
data class DoctorSelectionInput(
    val acceptingNewPatients: Optional<Boolean?> = Optional.Absent,
    val acceptsPatientInsurance: Optional<Boolean?> = Optional.Absent,
    val address: Optional<String?> = Optional.Absent,
    val availability: Optional<String?> = Optional.Absent,
    val condition: Optional<String?> = Optional.Absent,
    val conditionCode: Optional<String?> = Optional.Absent,
    val conditionUid: Optional<String?> = Optional.Absent,
    val doctorName: Optional<String?> = Optional.Absent,
    val fax: Optional<String?> = Optional.Absent,
    val id: String,
    val locationName: Optional<String?> = Optional.Absent,
    val notes: Optional<String?> = Optional.Absent,
    val officeHours: Optional<String?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
    val practiceLocationId: Optional<String?> = Optional.Absent,
    val practicesCondition: Optional<Boolean?> = Optional.Absent,
    val practicesProcedure: Optional<Boolean?> = Optional.Absent,
    val practicesSpecialty: Optional<Boolean?> = Optional.Absent,
    val practicing: Optional<Boolean?> = Optional.Absent,
    val practicingAtThisLocation: Optional<Boolean?> = Optional.Absent,
    val procedure: Optional<String?> = Optional.Absent,
    val procedureCode: Optional<String?> = Optional.Absent,
    val procedureUid: Optional<String?> = Optional.Absent,
    val specialty: Optional<String?> = Optional.Absent,
    val specialtyCode: Optional<String?> = Optional.Absent,
    val specialtyUid: Optional<String?> = Optional.Absent,
    val website: Optional<String?> = Optional.Absent,
)
