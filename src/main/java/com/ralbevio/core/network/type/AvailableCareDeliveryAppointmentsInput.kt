package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input data for getting available care delivery appointments.
 */
data class AvailableCareDeliveryAppointmentsInput(
    val providerType: Int,
    val appointmentLengths: List<Int>,
    val providerIds: s0<List<Any?>?> = q0_2.a,
    val memberQueue: s0<String?> = q0_2.a,
    val startDatetime: s0<Any?> = q0_2.a,
    val endDatetime: s0<Any?> = q0_2.a,
    val gender: s0<CareDeliveryGender?> = q0_2.a,
    val practiceOnly: s0<Boolean?> = q0_2.a,
    val patientUuid: s0<Any?> = q0_2.a,
    val latitude: s0<Double?> = q0_2.a,
    val longitude: s0<Double?> = q0_2.a,
    val focusArea: s0<String?> = q0_2.a,
    val language: s0<String?> = q0_2.a,
    val seekingCare: s0<Boolean?> = q0_2.a,
    val interpretationRequested: s0<Boolean?> = q0_2.a,
    val byProviderAppointments: s0<Boolean?> = q0_2.a,
    val isAfterHours: s0<Boolean?> = q0_2.a,
)
