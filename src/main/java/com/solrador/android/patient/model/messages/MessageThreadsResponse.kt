/*
 * Jackson-mapped summary of one message thread: its ids, unread count, resolved flag, participants
 * and messages.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageThreadsResponse(
        @JsonProperty("id") val messageThreadUuid: String,
        @JsonProperty("unread_messages_by_patient") val unreadMessagesCountByMember: Int,
        @JsonProperty("is_resolved") val isResolved: Boolean,
        @JsonProperty("patient_id") val memberUuid: String,
        @JsonProperty("matched_care_team_member_id") val matchedCareTeamMemberUuid: String?,
        @JsonProperty("initial_reason") val initialReason: InitialReason?,
        @JsonProperty("participants") val participants: List<Participant>,
        @JsonProperty("latest_message") val latestMessage: Messages?,
        @JsonProperty("messages") val messages: List<Messages>?
)
