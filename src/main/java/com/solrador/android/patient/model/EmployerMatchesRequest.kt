/*
 * Jackson-mapped request holding a nullable member id, serialized as "member_id".
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

class EmployerMatchesRequest(
        @JsonProperty("member_id")
        val member_id: Int?
)
