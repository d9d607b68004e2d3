package session

/** Told of each new access token (null once it is cleared). */
fun interface AccessTokenUpdateListener {
    fun onAccessTokenUpdated(token: String?)
}

/** Holds the session's tokens for the network layer. */
interface SessionDataRepository {
    fun getAccessToken(): String?
    fun currentToken(): String? = getAccessToken()
    fun fetchAccessToken(): String? = getAccessToken()

    /** The JWT sent to the web views; the same access token. */
    fun getGrJwtToken(): String? = getAccessToken()

    fun saveSessionToken(token: String?)
    fun addAccessTokenListener(listener: AccessTokenUpdateListener)
}
