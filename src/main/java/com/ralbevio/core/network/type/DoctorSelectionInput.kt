package com.ralbevio.core.network.type

import optional.AbsentOptional
import optional.OptionalInput

/**
 * Only id is required; the other 26 fields default to AbsentOptional, so a caller names just the
 * fields it has. For example, passing id and phone leaves 25 fields absent. Because id sits tenth,
 * a positional call must fill nine fields before it, so named arguments are used.
 */
data class DoctorSelectionInput(
    val acceptingNewPatients: OptionalInput<Boolean?> = AbsentOptional,
    val acceptsPatientInsurance: OptionalInput<Boolean?> = AbsentOptional,
    val address: OptionalInput<String?> = AbsentOptional,
    val availability: OptionalInput<String?> = AbsentOptional,
    val condition: OptionalInput<String?> = AbsentOptional,
    val conditionCode: OptionalInput<String?> = AbsentOptional,
    val conditionUid: OptionalInput<String?> = AbsentOptional,
    val doctorName: OptionalInput<String?> = AbsentOptional,
    val fax: OptionalInput<String?> = AbsentOptional,
    val id: String,
    val locationName: OptionalInput<String?> = AbsentOptional,
    val notes: OptionalInput<String?> = AbsentOptional,
    val officeHours: OptionalInput<String?> = AbsentOptional,
    val phone: OptionalInput<String?> = AbsentOptional,
    val practiceLocationId: OptionalInput<String?> = AbsentOptional,
    val practicesCondition: OptionalInput<Boolean?> = AbsentOptional,
    val practicesProcedure: OptionalInput<Boolean?> = AbsentOptional,
    val practicesSpecialty: OptionalInput<Boolean?> = AbsentOptional,
    val practicing: OptionalInput<Boolean?> = AbsentOptional,
    val practicingAtThisLocation: OptionalInput<Boolean?> = AbsentOptional,
    val procedure: OptionalInput<String?> = AbsentOptional,
    val procedureCode: OptionalInput<String?> = AbsentOptional,
    val procedureUid: OptionalInput<String?> = AbsentOptional,
    val specialty: OptionalInput<String?> = AbsentOptional,
    val specialtyCode: OptionalInput<String?> = AbsentOptional,
    val specialtyUid: OptionalInput<String?> = AbsentOptional,
    val website: OptionalInput<String?> = AbsentOptional,
)
