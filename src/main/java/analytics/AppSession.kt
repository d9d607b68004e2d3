package analytics

import java.util.UUID
import javax.inject.Inject

/** One run of the app, from process start: its id goes with crash reports and surveys. */
interface AppSession {
    val sessionId: String
}

class AppSessionImpl @Inject constructor() : AppSession {
    override val sessionId: String = UUID.randomUUID().toString()
}
