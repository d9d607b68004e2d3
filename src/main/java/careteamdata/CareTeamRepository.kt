package careteamdata

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import java.util.concurrent.atomic.AtomicReference

/**
 * The signed-in member's care team, kept for the app's screens: refreshed when a member signs in,
 * emptied when the session signs out (CareTeamSupportInitializer does both).
 */
interface CareTeamRepository {
    /** The care team last fetched; null until a fetch succeeds, and again after sign-out. */
    val cache: AtomicReference<List<CareTeamParticipant>?>

    /** Fetches the member's care team into [cache]; a failed fetch leaves the cache as it was. */
    suspend fun refresh()
}
