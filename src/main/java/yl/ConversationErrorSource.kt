package yl

/** What failed in a conversation, so that its error dialog's "try again" repeats it. */
sealed interface ConversationErrorSource
data object LoadConversationError : ConversationErrorSource
data object SendMessageError : ConversationErrorSource
