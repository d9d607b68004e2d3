package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The nine s0-wrapped fields default to q0_2.a and can be left out. The eight plain fields must be
 * passed. List elements in allergies and medications may be null.
 */
data class CreateClinicalVisitInput(
    val allergies: s0<String?> = q0_2.a,
    val appointmentSlot: s0<AppointmentSlotInput?> = q0_2.a,
    val clientMutationId: s0<String?> = q0_2.a,
    val connectionPreference: ConnectionPreferenceEnum,
    val currentState: s0<String?> = q0_2.a,
    val currentSymptoms: Boolean,
    val description: s0<String?> = q0_2.a,
    val dob: String,
    val gender: String,
    val medications: s0<String?> = q0_2.a,
    val phone: String,
    val reasonForVisit: String,
    val requestedUserId: String,
    val selfDescribeGender: s0<String?> = q0_2.a,
    val smsNotification: Boolean,
    val symptomDuration: s0<String?> = q0_2.a,
    val timePreference: s0<String?> = q0_2.a,
)
