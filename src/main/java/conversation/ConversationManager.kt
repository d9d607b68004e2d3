package conversation

/** The member's conversations, under the name the home's view model injects them by. */
typealias ConversationManager = chat.ConversationManager
