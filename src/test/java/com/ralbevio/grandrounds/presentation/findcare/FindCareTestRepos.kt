/*
 * Builds the real remote repository and Snowplow helper that the find-care tests hand to their
 * view models, with the GraphQL client aimed at the given server's URL and every session
 * dependency answering as signed out. remoteRepo builds its Snowplow helper through
 * snowplowHelper, so both are made with the one appConfig held here. Neither method keeps state
 * between calls: each call builds new clients and new anonymous session objects.
 */
package com.ralbevio.grandrounds.presentation.findcare

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.remote.RemoteRepoImpl
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.stub.GraphqlServer
import config.AppConfig
import core.CoreFoundationSessionManager
import core.SessionState
import core.SignedOut
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import preferences.CoreSPHelperImpl
import session.AccessTokenUpdateListener
import session.SessionDataRepository
import snowplow.SnowplowHelper
import storage.SharedPreferencesWrapper

/** What the find-care view models are built with in tests: the app's repository on the GraphQL stand-in, a Snowplow helper. */
object FindCareTestRepos {
    /**
     * One config instance passed to both the repository and the helper, so they are built with the
     * same app version values.
     */
    private val appConfig = AppConfig("5.1.0", 510)

    /** The app's remote repository, its GraphQL client pointed at [server]; nobody is signed in. */
    fun remoteRepo(context: Context, server: GraphqlServer, spHelper: SPHelper, appLevelData: AppLevelData): RemoteRepo {
        val auth0 = Auth0("test-client", "auth.example")
        // A session repository with no token: getAccessToken returns null, and saving a token or
        // adding a listener does nothing.
        val sessions = object : SessionDataRepository {
            override fun getAccessToken(): String? = null
            override fun saveSessionToken(token: String?) {}
            override fun addAccessTokenListener(listener: AccessTokenUpdateListener) {}
        }
        // The Apollo client talks only to server.url(), the OkHttp client is a default one, and
        // the credentials manager keeps its data in the context's shared preferences.
        return RemoteRepoImpl(
            ApolloClient.Builder().serverUrl(server.url()).build(), OkHttpClient(), auth0, snowplowHelper(context),
            spHelper, context, appLevelData, appConfig, sessions,
            SecureCredentialsManager(context, AuthenticationAPIClient(auth0), SharedPreferencesStorage(context)),
        )
    }

    fun snowplowHelper(context: Context): SnowplowHelper {
        // A session manager whose state flow starts at SignedOut; timeout and init calls are
        // ignored.
        val sessions = object : CoreFoundationSessionManager {
            override val sessionStateFlow = MutableStateFlow<SessionState>(SignedOut)
            override fun setSessionTimedOut(timedOut: Boolean) {}
            override fun init() {}
        }
        // The storage is assigned right after construction, so the helper reads and writes the
        // context's shared preferences.
        val coreSp = CoreSPHelperImpl().apply { storage = SharedPreferencesWrapper(context) }
        // Each helper gets a new MainScope, so its coroutines run on the main dispatcher.
        return SnowplowHelper(context, coreSp, sessions, appConfig, MainScope())
    }
}
