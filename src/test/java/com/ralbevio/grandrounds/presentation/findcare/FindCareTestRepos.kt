package com.ralbevio.grandrounds.presentation.findcare

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.Coordinates
import com.ralbevio.core.network.type.MedicalTermSearchInput
import com.ralbevio.core.network.type.ProviderSearchInput
import com.ralbevio.grandrounds.FindCareSuggestionsQuery
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.stub.GraphqlServer
import config.AppConfig
import core.CoreFoundationSessionManager
import core.SessionState
import core.SignedOut
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.CoreSPHelperImpl
import snowplow.SnowplowHelper
import storage.SharedPreferencesWrapper
import java.lang.reflect.Proxy

/** What the find-care view models are built with in tests: a repository on the GraphQL stand-in and a Snowplow helper. */
object FindCareTestRepos {
    /** The remote repository's find-care searches, sent to [server] (other calls are not used by these tests). */
    fun remoteRepo(context: Context, server: GraphqlServer): RemoteRepo {
        val client = ApolloClient.Builder().serverUrl(server.url()).build()
        val unused = Proxy.newProxyInstance(RemoteRepo::class.java.classLoader, arrayOf(RemoteRepo::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as RemoteRepo
        return object : RemoteRepo by unused {
            override suspend fun getFindCareSuggestions(
                searchTerm: String, latitude: Double, longitude: Double, useSemanticSimilarity: Boolean,
            ): Result<FindCareSuggestionsQuery.Data> = try {
                val at = Coordinates(latitude, longitude)
                val response = client.query(FindCareSuggestionsQuery(
                    MedicalTermSearchInput(Optional.Present(6), searchTerm, Optional.Present(useSemanticSimilarity)),
                    ProviderSearchInput(at, Optional.Present(6), searchTerm, listOf("nonPhysician", "physician")),
                    ProviderSearchInput(at, Optional.Present(6), searchTerm, listOf("facility")),
                    null,
                )).execute()
                response.data?.takeIf { !response.hasErrors() }?.let { Success(it) }
                    ?: Failure(CustomError(response.errors?.firstOrNull()?.message ?: "error"))
            } catch (e: ApolloException) {
                Failure(CustomError(e.message ?: "error", true, e))
            }
        }
    }

    fun snowplowHelper(context: Context): SnowplowHelper {
        val sessions = object : CoreFoundationSessionManager {
            override val sessionStateFlow = MutableStateFlow<SessionState>(SignedOut)
            override fun setSessionTimedOut(timedOut: Boolean) {}
            override fun init() {}
        }
        val coreSp = CoreSPHelperImpl().apply { storage = SharedPreferencesWrapper(context) }
        return SnowplowHelper(context, coreSp, sessions, AppConfig("5.1.0", 510), MainScope())
    }
}
