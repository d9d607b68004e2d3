package core

/** Who the app's session belongs to. */
sealed interface SessionState

/** No member is signed in. */
data object SignedOut : SessionState

/** The session was wiped (hard logout); nothing is known about the next one yet. */
data object SessionCleared : SessionState

/** A member is signed in under [accountId]. */
data class MemberSignedIn(val accountId: String) : SessionState {
    val memberId: String get() = accountId
}
