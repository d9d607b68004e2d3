/*
 * Request body naming a single pharmacy by id.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * pharmacyId is serialized under the key pharm_id.
 */
data class GetPharmacyDetailsRequest(
    @JsonProperty("pharm_id")
    val pharmacyId: Int
) : Base2Request()
