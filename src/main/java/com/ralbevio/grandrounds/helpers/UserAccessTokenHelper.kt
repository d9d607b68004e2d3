package com.ralbevio.grandrounds.helpers

import android.util.Base64
import org.json.JSONObject

/** Reads the signed-in member's access token (a JWT): its claims name the sign-in user, the account and the e-mail. */
object UserAccessTokenHelper {
    /** The claims of an access token that the app reads. */
    data class UserAccessToken(val auth0ID: String?, val ihAccountId: String?, val email: String?)

    /** The token's claims; null when [accessToken] is no JWT. */
    fun parseToUserAccessToken(accessToken: String): UserAccessToken? {
        val payload = accessToken.split(".").getOrNull(1) ?: return null
        return runCatching {
            val claims = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
            UserAccessToken(
                auth0ID = claims.optString("sub").ifEmpty { null },
                ihAccountId = claims.optString("ih_account_id").ifEmpty { null },
                email = claims.optString("email").ifEmpty { null },
            )
        }.getOrNull()
    }

    fun getUserEmailFromToken(token: UserAccessToken): String? = token.email
}
