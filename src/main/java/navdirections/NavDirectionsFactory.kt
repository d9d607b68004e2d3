package navdirections

/** The conversation directions under the name the home's view model calls them by. */
typealias NavDirectionsFactory = navdestinations.ConversationDestination
