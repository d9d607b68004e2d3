/*
 * Maps a message participant's JSON keys to its user identifier, name, optional picture link and
 * read time.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class Participant(
    @JsonProperty("user_id") val userUuid: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("picture_url") val pictureUrl: String?,
    @JsonProperty("read_at") val readAt: Date
)
