package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @property limit The maximum number of call summaries to return.  Defaults to 9999.
 */
data class GetCallHistoryRequest(
    @JsonProperty("include_reviewed_profile")
    var include_reviewed_profile: Boolean = false,

    @JsonProperty("include_current_profile")
    var include_current_profile: Boolean = false,

    /**
     * The maximum number of call summaries to return. Defaults to 9999.
     */
    @JsonProperty("limit")
    val limit: Int = 9999
) : Base2Request()
