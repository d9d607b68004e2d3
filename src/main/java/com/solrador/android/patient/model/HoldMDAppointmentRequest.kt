/*
 * Request with location strings and an is_minor flag that Jackson serializes from the getter under
 * that name.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class HoldMDAppointmentRequest(
    val latitude: String,
    val longitude: String,
    @get:JsonProperty("is_minor")
    val is_minor: Boolean
) : Base2Request()
