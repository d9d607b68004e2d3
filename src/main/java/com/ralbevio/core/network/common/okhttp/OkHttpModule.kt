package com.ralbevio.core.network.common.okhttp

import com.ralbevio.core.network.common.inject.CommonNetworking
import com.ralbevio.core.network.common.inject.DefaultOkHttp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * OkHttpModule provides a basic HttpModule does not have anything other than the CommonInterceptors bound to it.
 * Other HttpClient will use defaultOkHttpClient()s as a base and client specific options will be added from there
 * Keep in mind DI has no concept of inheritance. Every client needs to be a concrete object.
 * ie ApiSpecificOkHttpClient : BaseOkHttpClient will not work.
 */
@Module
@InstallIn(SingletonComponent::class)
object OkHttpModule {
    /**
     * One limit for connect, read and whole call. A call longer than 30 s in total fails even if
     * every single read is quick.
     */
    private const val TIMEOUT_IN_SEC = 30L

    // TODO This should be a singleton service instead of accessed every time via Provides
    @DefaultOkHttp
    @Provides
    fun defaultOkHttpClient(): OkHttpClient {
        // This client has no interceptors or timeouts. Unscoped, so every injection gets a new
        // instance.
        return OkHttpClient.Builder().build()
    }

    @CommonNetworking
    @Provides
    fun defaultOkHttpClientBuilder(
        @DefaultOkHttp defaultOkHttpClient: OkHttpClient,
        @CommonNetworking commonInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        // newBuilder() leaves the base client unchanged. The result shares its connection pool and
        // dispatcher and adds the common interceptors and timeouts on top.
        val builder = defaultOkHttpClient.newBuilder()
        commonInterceptors.forEach {
            builder.addInterceptor(it)
        }

        builder
            .connectTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)
            .callTimeout(TIMEOUT_IN_SEC, TimeUnit.SECONDS)

        return builder.build()
    }
}
