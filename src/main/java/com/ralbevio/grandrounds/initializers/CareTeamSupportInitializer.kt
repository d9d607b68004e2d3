package com.ralbevio.grandrounds.initializers

import session.SessionManagerImpl
import provider.FeatureFlagClientProvider
import l70.e0_2
import l70.launch
import core.AppInitializer
import core.CoreSessionManager
import core.MemberSignedIn
import core.SessionState
import core.SignedOut
import o70.k
import dispatchers.DispatcherProvider
import repository.CareTeamRepository
import domain.CareTeamRepositoryProvider

/**
 * Listens to the session changes: refreshes the care team repository when a member signs in
 * and clears its cached value when the session is signed out.
 */
class CareTeamSupportInitializer @javax.inject.Inject constructor(
    private val repository: FeatureFlagClientProvider<CareTeamRepositoryProvider>,
    private val sessionManager: CoreSessionManager,
    val appCoroutineScope: e0_2,
    private val dispatcherProvider: DispatcherProvider,
) : AppInitializer {

    /**
     * Casts throw ClassCastException if the injected session manager or repository has another
     * implementation.
     */
    override fun init() {
        // init returns at once; collection runs on the io dispatcher for as long as
        // appCoroutineScope lives.
        appCoroutineScope.launch(dispatcherProvider.io) {
            (sessionManager as SessionManagerImpl).sessionStateFlow.collect(SessionEventCollector())
        }
    }

    private inner class SessionEventCollector : k<SessionState> {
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
