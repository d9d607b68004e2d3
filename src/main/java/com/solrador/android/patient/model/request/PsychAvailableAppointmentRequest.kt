/*
 * Describes a query for one psychologist's open appointments of a requested length, with optional
 * custodial member, date, patient age, member and hold details. As a data class with var
 * properties, its fields can change after construction, and equality and copy() cover all eight.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Getter annotations give each JSON key the same name as its property; appointment_hold_id
 * defaults to 0, the other optional numbers default to null, and is_psychiatrist defaults to
 * false.
 */
data class PsychAvailableAppointmentRequest(@get:JsonProperty("psychologist_id")
                                            var psychologist_id: Int,
                                            @get:JsonProperty("requested_appointment_length")
                                            var requested_appointment_length: Int,
                                            @get:JsonProperty("custodial_member_id")
                                            var custodial_member_id: Int? = null,
                                            @get:JsonProperty("request_date")
                                            var request_date: Long? = null,
                                            @get:JsonProperty("patient_age")
                                            var patient_age: Int? = null,
                                            @get:JsonProperty("member_id")
                                            var member_id: Int? = null,
                                            @get:JsonProperty("appointment_hold_id")
                                            var appointment_hold_id: Int? = 0,
                                            @get:JsonProperty("is_psychiatrist")
                                            var is_psychiatrist: Boolean = false) : Base2Request()
