/*
 * Checks CareTeamSupportInitializer against fakes made in the test. The repository's refresh
 * stores a one-participant team in its cache. The session manager exposes a MutableStateFlow that
 * the test sets directly. The scope and every dispatcher are Unconfined, so each session change is
 * handled inline on the test thread. That lets the cache be asserted right after each assignment,
 * with no joins or waits. The sequence signed out, signed in, signed out covers both the fetch and
 * the clearing.
 */
package com.ralbevio.grandrounds.initializers

import careteamdata.CareTeamRepository
import com.ralbevio.data.careteam.domain.model.CareTeamMember
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import core.CoreFoundationSessionManager
import core.MemberSignedIn
import core.SessionState
import core.SignedOut
import dispatchers.DispatcherProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The care team follows the session: signing in fetches the member's team, signing out forgets it. */
class CareTeamSupportInitializerTest {
    @Test
    fun signingInRefreshesTheCareTeamAndSigningOutClearsIt() {
        val team = listOf(CareTeamParticipant(CareTeamMember("p1", null, "Dr. Lee"), ParticipantRole.CARE_COORDINATOR))
        val repository = object : CareTeamRepository {
            override val cache = AtomicReference<List<CareTeamParticipant>?>()
            // refresh only fills the cache; the null read after sign-out has to come from the
            // initializer clearing it.
            override suspend fun refresh() = cache.set(team)
        }
        val session = MutableStateFlow<SessionState>(SignedOut)
        val sessionManager = object : CoreFoundationSessionManager {
            override val sessionStateFlow = session
            override fun setSessionTimedOut(timedOut: Boolean) {}
            override fun init() {}
        }
        val unconfined = object : DispatcherProvider {
            override val main = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        // The repository is passed as a provider lambda. init starts following the session, and
        // its first value, SignedOut, leaves the cache empty.
        CareTeamSupportInitializer({ repository }, sessionManager, CoroutineScope(Dispatchers.Unconfined), unconfined).init()
        assertNull(repository.cache.get())

        session.value = MemberSignedIn("acct-1")
        assertEquals(team, repository.cache.get())

        session.value = SignedOut
        assertNull(repository.cache.get())
    }
}
