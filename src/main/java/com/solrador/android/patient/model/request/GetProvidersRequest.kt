package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** The providers' lists: a kind of provider (a call type), for the visit's patient (0: the holder). */
class GetProvidersRequest(
    @get:JsonProperty("provider_type") val providerType: Int,
    @get:JsonProperty("custodial_member_id") val custodialMemberId: Int,
    @get:JsonProperty("specialty_id") val specialtyId: Int? = null,
    @get:JsonProperty("modality") val modality: String? = null
) : Base2Request()
