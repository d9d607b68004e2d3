package com.ralbevio.grandrounds.di

import core.AppInitializer
import dagger.Lazy
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent
import otel.OtelProvider

/**
 * Gives early access to the telemetry provider and the app's initializers.
 */
@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
interface AppEarlyEntryPoint {
    val otelProvider: OtelProvider
    val appInitializers: Lazy<List<@JvmSuppressWildcards AppInitializer>>
}
