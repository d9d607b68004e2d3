/*
 * Builds the Auth0 authentication client and the web login and logout builders, each from an
 * injected Auth0 account. None of these providers is scoped, so every injection gets a fresh
 * object. The account is reached through a Provider and fetched with get() only when a client or
 * builder is made. Login and logout both read the same scheme string resource.
 */
package com.ralbevio.grandrounds.di.modules

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.provider.CustomTabsOptions
import com.auth0.android.provider.WebAuthProvider
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.extensions.tokenIssuer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@Module
@InstallIn(SingletonComponent::class)
class Auth0Module {

    @Provides
    fun provideAuthenticationAPIClient(auth0Provider: Provider<Auth0>): AuthenticationAPIClient {
        return AuthenticationAPIClient(auth0Provider.get())
    }

    @Provides
    fun provideWebAuthProviderLoginBuilder(
        @ApplicationContext context: Context,
        auth0Provider: Provider<Auth0>
    ): WebAuthProvider.Builder {
        val loginBuilder =
            WebAuthProvider.login(account = auth0Provider.get())

        val customTabsOptions = CustomTabsOptions.newBuilder()
            .withToolbarColor(R.color.toolbarBackground)
            .showTitle(true)
            .build()

        // These builder calls change loginBuilder in place, so their ignored return values do not
        // matter.
        loginBuilder.withCustomTabsOptions(customTabsOptions)
        val scheme: String = context.getString(R.string.auth0_scheme)
        // Warns when the scheme is not lowercase
        loginBuilder.withScheme(scheme)
        // In OpenID Connect, openid, profile and email decide the ID token claims, and
        // offline_access also requests a refresh token.
        loginBuilder.withScope("openid profile email offline_access")
        loginBuilder.withAudience("included-health")
        // The ID token's issuer is checked against tokenIssuer, an extension on the Auth0
        // Provider, so a token from another issuer fails verification.
        loginBuilder.withIdTokenVerificationIssuer(auth0Provider.tokenIssuer)
        return loginBuilder
    }

    @Provides
    fun provideWebAuthProviderLogoutBuilder(
        @ApplicationContext context: Context,
        auth0Provider: Provider<Auth0>
    ): WebAuthProvider.LogoutBuilder {
        // Named loginBuilder but holds the logout builder, and only its scheme is set.
        val loginBuilder =
            WebAuthProvider.logout(
                account = auth0Provider.get()
            )
        val scheme: String = context.getString(R.string.auth0_scheme)
        // Warns when the scheme is not lowercase
        loginBuilder.withScheme(scheme)
        return loginBuilder
    }
}
