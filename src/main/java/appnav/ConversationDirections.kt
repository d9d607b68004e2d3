package appnav

/** The conversation directions under the name the find care tab calls them by. */
typealias ConversationDirections = navdestinations.ConversationDestination
