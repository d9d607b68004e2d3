/*
 * Keeps the member's session as a StateFlow that starts SignedOut and is driven by two sources:
 * the access-token listener registered in init and the Auth0 credentials read by restore. A
 * cleared token signs the member out at once. A new token triggers a restore unless a member is
 * already signed in. The flow reflects stored credentials only after init has run.
 */
package session

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import core.CoreFoundationSessionManager
import core.MemberSignedIn
import core.SessionState
import core.SignedOut
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The member session: signed in while Auth0 holds valid credentials for a member (restored when
 * the app starts and whenever sign-in hands over a new access token), signed out once the access
 * token is cleared.
 */
@Singleton
class SessionManagerImpl @Inject constructor(
    private val sessionDataRepository: SessionDataRepository,
    private val credentialsManager: SecureCredentialsManager,
) : CoreFoundationSessionManager {
    private val state = MutableStateFlow<SessionState>(SignedOut)
    override val sessionStateFlow: StateFlow<SessionState> = state.asStateFlow()
    val sessionFlow: Flow<SessionState> get() = sessionStateFlow

    var isSessionTimedOut = false
        private set

    override fun init() {
        // Registered before the first restore, so a token saved during that restore also reaches
        // this listener.
        sessionDataRepository.addAccessTokenListener { token ->
            if (token == null) state.value = SignedOut else if (state.value !is MemberSignedIn) restore()
        }
        restore()
    }

    fun currentSession(): MemberSignedIn? = getSignedInMember()

    fun currentMember(): MemberSignedIn? = getSignedInMember()

    fun getCurrentSession(): MemberSignedIn? = getSignedInMember()

    override fun setSessionTimedOut(timedOut: Boolean) {
        isSessionTimedOut = timedOut
    }

    private fun restore() {
        if (!credentialsManager.hasValidCredentials()) {
            state.value = SignedOut
            return
        }
        credentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) {
                // Set before the token is saved below, so the listener sees MemberSignedIn and
                // skips a second restore. A missing user id becomes an empty string.
                state.value = MemberSignedIn(result.user.getId().orEmpty())
                // Fills only an empty repository, so a token already saved by sign-in is not
                // overwritten.
                if (sessionDataRepository.getAccessToken() == null) sessionDataRepository.saveSessionToken(result.accessToken)
            }

            override fun onFailure(error: CredentialsManagerException) {
                state.value = SignedOut
            }
        })
    }
}
