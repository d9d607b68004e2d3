/*
 * Builds the GraphQL networking stack for Hilt. The common OkHttp client is extended with
 * GraphQL-qualified interceptors, and that client is wrapped in an OpenTelemetry tracing call
 * factory. Both of these feed a single Apollo client. HTTP operations go through the tracing
 * factory, while the web socket engine uses the GraphQL client directly. The Apollo client also
 * carries an on-disk HTTP cache and adapters for the Hash, AnyHash, Date, UUID and AnyScalar
 * custom scalars.
 */
package com.ralbevio.core.network.graphql

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.network.okHttpCallFactory
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.ralbevio.core.network.BuildConfig
import com.ralbevio.core.network.common.inject.CommonNetworking
import com.ralbevio.core.network.common.model.NetworkConfigData
import com.ralbevio.core.network.graphql.adapters.AnyHashAdapter
import com.ralbevio.core.network.graphql.adapters.AnyScalarAdapter
import com.ralbevio.core.network.graphql.adapters.DateTypeAdapter
import com.ralbevio.core.network.graphql.adapters.HashAdapter
import com.ralbevio.core.network.graphql.adapters.UUIDAdapter
import com.ralbevio.core.network.graphql.inject.GraphqlQualifier
import com.ralbevio.core.network.graphql.opentelemetry.GraphQlAttributesExtractor
import com.ralbevio.core.network.type.AnyHash
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.Hash
import com.ralbevio.core.network.type.UUID
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.opentelemetry.instrumentation.api.instrumenter.SpanNameExtractor
import io.opentelemetry.instrumentation.okhttp.v3_0.OkHttpTelemetry
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import otel.OtelProvider
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GraphqlModule {
    /**
     * Passed to httpCache as the maximum cache size in bytes.
     */
    private const val CACHE_SIZE = 1024L
    private const val CACHE_FILE_NAME = "apolloCache"

    // Change this to point to a different port through Android Studio physical device
    private const val GRAPHQL_LOCALHOST_OVERRIDE = "http://localhost/graph/"

    /**
     * Creates a call factory that creates and manages OKHTTP Calls that are associated with a span for tracing.
     */
    @Provides
    @GraphqlQualifier
    fun graphQlCallFactory(
        @GraphqlQualifier okHttpClient: OkHttpClient,
        otelProvider: OtelProvider,
        graphQlAttributesExtractor: GraphQlAttributesExtractor
    ): Call.Factory {
        // Spans are recorded against the OpenTelemetry instance held by the provider's RUM object.
        val openTelemetry = otelProvider.openTelemetryRum.openTelemetry

        // Each call from the returned factory runs on okHttpClient with all of its interceptors,
        // inside a span whose attributes come from graphQlAttributesExtractor. The span-name
        // lambda ignores the default extractor it receives and replaces it with the operation-name
        // lookup.
        return OkHttpTelemetry.builder(openTelemetry)
            .addAttributesExtractor(graphQlAttributesExtractor)
            // Spans are named after the Apollo operation
            .setSpanNameExtractor { SpanNameExtractor<Interceptor.Chain> { chain -> chain.getOperationName() } }
            .build()
            .newCallFactory(okHttpClient)
    }

    /**
     * Extracts operation name from Request header to use as the span name
     */
    private fun Interceptor.Chain.getOperationName(): String? {
        // Returns null when the request lacks this header, leaving the span without an
        // operation-derived name.
        return request().header("X-APOLLO-OPERATION-NAME")
    }

    /**
     * newBuilder keeps the common client's interceptors, timeouts and connection pool, so the
     * GraphQL interceptors are appended after the common ones.
     */
    @Provides
    @GraphqlQualifier
    fun graphQlOkHttpClient(
        @CommonNetworking commonOkHttpClient: OkHttpClient,
        @GraphqlQualifier graphqlInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        val builder = commonOkHttpClient.newBuilder()
        graphqlInterceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideApolloClient(
        @ApplicationContext context: Context,
        networkConfig: NetworkConfigData,
        @GraphqlQualifier okHttpClient: OkHttpClient,
        @GraphqlQualifier graphQlOtelCallFactory: Call.Factory
    ): ApolloClient {
        // The build flag overrides everything, including a stored endpoint in NetworkConfigData;
        // otherwise the endpoint chosen there is used.
        val url = if (BuildConfig.IS_LOCALHOST_ENABLED) GRAPHQL_LOCALHOST_OVERRIDE else networkConfig.graphQlEndpoint

        val cacheDir = context.cacheDir
        // The cache sits in the app's cache directory, which the system may clear, so lost entries
        // only mean fresh network fetches.
        val cacheFile = File(cacheDir, CACHE_FILE_NAME)

        // HTTP operations use the traced call factory, but the web socket engine gets the untraced
        // okHttpClient, so socket traffic is not wrapped by this tracing.
        return ApolloClient.Builder()
            .serverUrl(url)
            .httpCache(cacheFile, CACHE_SIZE)
            .okHttpCallFactory(graphQlOtelCallFactory)
            .webSocketEngine(DefaultWebSocketEngine(okHttpClient))
            .addCustomScalarAdapter(Hash.type, HashAdapter())
            .addCustomScalarAdapter(AnyHash.type, AnyHashAdapter())
            .addCustomScalarAdapter(Date.type, DateTypeAdapter())
            .addCustomScalarAdapter(UUID.type, UUIDAdapter())
            .addCustomScalarAdapter(AnyScalar.type, AnyScalarAdapter())
            .build()
    }
}
