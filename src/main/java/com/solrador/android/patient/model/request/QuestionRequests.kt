package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

// The medical questions' requests.

/** The messages of question [questionId] of [questionType] (QuestionType's value). */
class QuestionMessagesRequest(
    @JsonProperty("question_id") val questionId: Int,
    @JsonProperty("question_type") val questionType: Int
) : Base2Request()

/** A reply in question [questionId]. */
class SendQuestionMessageRequest(
    @JsonProperty("question_id") val questionId: Int,
    @JsonProperty("question_type") val questionType: Int,
    @JsonProperty("body") val body: String
) : Base2Request()

/** A new question for the care team, filed as support ticket type [ticketType]. */
class AskQuestionRequest(
    @JsonProperty("body") val body: String,
    @JsonProperty("ticket_type") val ticketType: Int
) : Base2Request()
