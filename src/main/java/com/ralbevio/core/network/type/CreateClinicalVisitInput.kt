package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * The nine Optional-wrapped fields default to Optional.Absent and can be left out. The eight plain fields must be
 * passed. List elements in allergies and medications may be null.
 */
data class CreateClinicalVisitInput(
    val allergies: Optional<String?> = Optional.Absent,
    val appointmentSlot: Optional<AppointmentSlotInput?> = Optional.Absent,
    val clientMutationId: Optional<String?> = Optional.Absent,
    val connectionPreference: ConnectionPreferenceEnum,
    val currentState: Optional<String?> = Optional.Absent,
    val currentSymptoms: Boolean,
    val description: Optional<String?> = Optional.Absent,
    val dob: String,
    val gender: String,
    val medications: Optional<String?> = Optional.Absent,
    val phone: String,
    val reasonForVisit: String,
    val requestedUserId: String,
    val selfDescribeGender: Optional<String?> = Optional.Absent,
    val smsNotification: Boolean,
    val symptomDuration: Optional<String?> = Optional.Absent,
    val timePreference: Optional<String?> = Optional.Absent,
)
