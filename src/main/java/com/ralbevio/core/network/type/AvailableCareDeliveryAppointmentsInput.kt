package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input data for getting available care delivery appointments.
 */
data class AvailableCareDeliveryAppointmentsInput(
    val providerType: Int,
    val appointmentLengths: List<Int>,
    val providerIds: Optional<List<Any?>?> = Optional.Absent,
    val memberQueue: Optional<String?> = Optional.Absent,
    val startDatetime: Optional<Any?> = Optional.Absent,
    val endDatetime: Optional<Any?> = Optional.Absent,
    val gender: Optional<CareDeliveryGender?> = Optional.Absent,
    val practiceOnly: Optional<Boolean?> = Optional.Absent,
    val patientUuid: Optional<Any?> = Optional.Absent,
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent,
    val focusArea: Optional<String?> = Optional.Absent,
    val language: Optional<String?> = Optional.Absent,
    val seekingCare: Optional<Boolean?> = Optional.Absent,
    val interpretationRequested: Optional<Boolean?> = Optional.Absent,
    val byProviderAppointments: Optional<Boolean?> = Optional.Absent,
    val isAfterHours: Optional<Boolean?> = Optional.Absent,
)
