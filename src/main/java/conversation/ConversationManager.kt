package conversation

/** The member's conversations, under the name the home's view model injects them by. */
typealias ConversationManager = chat.ConversationManager

/** The conversation directions under the name the feedback dialog uses. */
typealias ConversationRoute = navdestinations.ConversationDestination
