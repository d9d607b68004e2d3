/*
 * Binds the user-agent and logging interceptors into one Hilt multibound set, qualified as common
 * networking, which the common OkHttp client adds to every request it sends.
 */
package com.ralbevio.core.network.common.interceptors

import com.ralbevio.core.network.common.inject.CommonNetworking
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

/**
 * Dagger module for providing items that apply to all Requests
 */
@Module
@InstallIn(SingletonComponent::class)
interface CommonInterceptorsModule {
    @Binds
    @IntoSet
    @CommonNetworking
    fun userAgentInterceptor(userAgentInterceptor: UserAgentInterceptor): Interceptor

    @Binds
    @IntoSet
    @CommonNetworking
    fun httpLoggingInterceptor(loggingInterceptor: LoggingInterceptor): Interceptor
}
