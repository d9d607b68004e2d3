package core

import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The member session the core modules follow: who is signed in, and whether it timed out. It
 * starts with the app (restoring the session), so it is one of the app's initializers.
 */
interface CoreFoundationSessionManager : AppInitializer {
    val sessionStateFlow: StateFlow<SessionState>

    fun getSessionState(): Flow<SessionState> = sessionStateFlow

    /** The signed-in member, or null when signed out. */
    fun getSignedInMember(): MemberSignedIn? = sessionStateFlow.value as? MemberSignedIn

    /** The signed-in member, or why there is none. */
    fun getAccountId(): Either<Throwable, MemberSignedIn> =
        getSignedInMember()?.let { Either.Right(it) } ?: Either.Left(IllegalStateException("No member is signed in"))

    fun setSessionTimedOut(timedOut: Boolean)
}
