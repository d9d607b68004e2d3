package com.ralbevio.core.network.rest

import com.ralbevio.core.network.common.inject.CommonNetworking
import com.ralbevio.core.network.rest.inject.RESTQualifier

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * Dagger module to provide REST-based dependencies, namely a REST-specific OkHttp client instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object RESTModule {
    /**
     * Returns the common client instance itself, so REST callers share its configuration.
     */
    @Provides @RESTQualifier
    fun provideOkHttpClient(@CommonNetworking commonOkHttpClient: OkHttpClient): OkHttpClient = commonOkHttpClient
}
