package session

/** The session manager as the screens inject it (the one bound for CoreFoundationSessionManager). */
typealias CoreSessionManager = SessionManagerImpl
