package com.ralbevio.grandrounds.initializers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import core.AppInitializer
import core.CoreFoundationSessionManager
import core.MemberSignedIn
import core.SessionState
import core.SignedOut
import kotlinx.coroutines.flow.FlowCollector
import dispatchers.DispatcherProvider
import careteamdata.CareTeamRepository

/**
 * Listens to the session changes: refreshes the care team repository when a member signs in
 * and clears its cached value when the session is signed out.
 */
class CareTeamSupportInitializer @javax.inject.Inject constructor(
    private val repository: dagger.Lazy<CareTeamRepository>,
    private val sessionManager: CoreFoundationSessionManager,
    val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) : AppInitializer {

    /**
     * The repository is built on the first session state, not when the app starts.
     */
    override fun init() {
        // init returns at once; collection runs on the io dispatcher for as long as
        // appCoroutineScope lives.
        appCoroutineScope.launch(dispatcherProvider.io) {
            sessionManager.sessionStateFlow.collect(SessionEventCollector())
        }
    }

    private inner class SessionEventCollector : FlowCollector<SessionState> {
        /**
         * Both checks run on every state; any other state leaves the repository untouched.
         */
        override suspend fun emit(value: SessionState) {
            if (value is MemberSignedIn) {
                (repository.get() as CareTeamRepository).refresh()
            }
            // Clearing the cache keeps a signed-out session from reading the previous member's
            // care team.
            if (value is SignedOut) {
                (repository.get() as CareTeamRepository).cache.set(null)
            }
        }
    }
}
