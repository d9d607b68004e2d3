package com.ralbevio.core.network.common.interceptors

import com.ralbevio.core.network.common.inject.CommonNetworking
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

/**
 * Dagger module for providing items that apply to all Requests
 */
@Module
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
