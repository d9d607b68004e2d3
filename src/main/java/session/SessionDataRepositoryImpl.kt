package session

import java.util.concurrent.CopyOnWriteArrayList

/** [SessionDataRepository] kept in memory for the life of the process. */
class SessionDataRepositoryImpl : SessionDataRepository {
    @Volatile
    private var accessToken: String? = null
    private val listeners = CopyOnWriteArrayList<AccessTokenUpdateListener>()

    override fun getAccessToken(): String? = accessToken

    /** The access token the session holds now. */
    val sessionToken: String? get() = accessToken

    override fun saveSessionToken(token: String?) {
        accessToken = token
        listeners.forEach { it.onAccessTokenUpdated(token) }
    }

    override fun addAccessTokenListener(listener: AccessTokenUpdateListener) {
        listeners.add(listener)
    }
}
