/*
 * Maps the video_client_type and token_info JSON keys onto a mutable integer that defaults to 0
 * and a nullable TokenInfo.
 */
package com.solrador.android.patient.model.response

import com.solrador.android.patient.model.call.TokenInfo
import com.fasterxml.jackson.annotation.JsonProperty

class AssignVideoResponse(
        @JsonProperty(value = "video_client_type") var video_client_type: Int = 0,
        @JsonProperty(value = "token_info") var token_info: TokenInfo? = null)
