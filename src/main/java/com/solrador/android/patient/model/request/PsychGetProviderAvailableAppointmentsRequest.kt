/*
 * Asks for available appointments across one or more psychologists at once. The length defaults to
 * 25, and the four optional fields are marked NON_DEFAULT so Jackson drops them while they stay
 * false or 0.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because of that inclusion rule, a custodial_member_id, patient_age or appointment_hold_id of 0
 * looks the same in the output as one left unset.
 */
class PsychGetProviderAvailableAppointmentsRequest(@JsonProperty("psychologist_ids")
                                                   val psychologist_ids: IntArray,
                                                   @JsonProperty("requested_appointment_length")
                                                   val requested_appointment_length: Int = 25,
                                                   @get:JsonProperty("is_psychiatrist")
                                                   @JsonInclude(JsonInclude.Include.NON_DEFAULT)
                                                   val is_psychiatrist: Boolean = false,
                                                   @get:JsonProperty("custodial_member_id")
                                                   @JsonInclude(JsonInclude.Include.NON_DEFAULT)
                                                   val custodial_member_id: Int = 0,
                                                   @get:JsonProperty("patient_age")
                                                   @JsonInclude(JsonInclude.Include.NON_DEFAULT)
                                                   val patient_age: Int = 0,
                                                   @get:JsonProperty("appointment_hold_id")
                                                   @JsonInclude(JsonInclude.Include.NON_DEFAULT)
                                                   val appointment_hold_id: Int = 0) : Base2RequestV16() {

  /**
   * Wraps one id in a single-element array and keeps every default; for example, (7) gives ids
   * [7], length 25 and no optional keys written.
   */
  constructor(psychologist_id: Int) : this(intArrayOf(psychologist_id))


}
