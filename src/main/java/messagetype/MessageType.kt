package messagetype

/** Whether the member's next message opens the conversation or answers in it. */
enum class MessageType { FirstMessage, Reply }

/** How the send button sends: a new message, or one that failed once more. */
enum class SendMode { SEND, RESEND }
