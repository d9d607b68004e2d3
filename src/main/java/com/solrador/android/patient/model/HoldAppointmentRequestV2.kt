/*
 * Request fields for holding a slot by member and provider, with time as a String and length as an
 * Int; as a plain class, equality is by identity.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

class HoldAppointmentRequestV2 constructor(@param:JsonProperty("member_id") val member_id: Int,
                                            @param:JsonProperty("provider_id") val provider_id: Int,
                                            @param:JsonProperty("provider_type") val provider_type: String,
                                            @param:JsonProperty("appointment_time") val appointment_time: String,
                                            @param:JsonProperty("appointment_length") val appointment_length: Int)
