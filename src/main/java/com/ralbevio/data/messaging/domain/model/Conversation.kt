package com.ralbevio.data.messaging.domain.model

/** One of the member's conversations: its id, its title, its last message and when it came, the messages not read yet. */
data class Conversation(
    val id: String,
    val title: String,
    val lastMessage: String?,
    val lastMessageAt: Long?,
    val unreadCount: Int,
)

/** Someone the member can write to: their id, name and role. */
data class Member(val id: String, val name: String, val title: String)

/** A message of a conversation: who wrote it (their account id and name), its text and when it came. */
data class Message(
    val id: Long,
    val senderId: String?,
    val senderName: String?,
    val text: String,
    val createdAt: Long,
)
