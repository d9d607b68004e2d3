package com.ralbevio.grandrounds.data.model

/** The member's coaching: the open coaching conversation, if there is one. */
data class Coaching(
    val conversationId: String? = null,
)
