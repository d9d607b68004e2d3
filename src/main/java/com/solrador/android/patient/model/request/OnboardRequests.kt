package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

// What follows sign-up: the promotion offered at the end of registration, the terms accepted.

/** The promotions offered where the member is (no location: none is sent). */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RegistrationPromotionRequest(@JsonProperty("latitude") val latitude: Double?,
                                        @JsonProperty("longitude") val longitude: Double?) : Base2Request()

/** The member's answer to the terms of service. */
data class AcceptTermsRequest(@JsonProperty("accepted") val accepted: Boolean) : Base2Request()
