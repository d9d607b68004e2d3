/*
 * Looks up labs for one call by member id, call type text and call id; each constructor parameter
 * is annotated with a JSON key equal to its own name.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

class LabsByCallRequest(@JsonProperty("member_id")
                        val member_id: Int, @JsonProperty("call_type")
                        val call_type: String, @JsonProperty("call_id")
                        val call_id: Int) : com.solrador.android.patient.model.request.Base2Request()
