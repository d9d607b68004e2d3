package com.ralbevio.grandrounds.di.modules

import com.auth0.android.Auth0
import com.ralbevio.grandrounds.extensions.tokenIssuer
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login checks the ID token's issuer: the account's OAuth host with "oauth." turned into "auth.". */
@RunWith(RobolectricTestRunner::class)
class Auth0ModuleTest {
    @Test
    fun theLoginExpectsTokensIssuedByTheAuthHost() {
        val account = Provider { Auth0("client", "oauth.members.example") }
        assertEquals("https://auth.members.example/", account.tokenIssuer)
    }
}
