package com.ralbevio.grandrounds.di

import featureflags.FeatureFlagClientProvider
import otel.OtelProvider

/**
 * Gives early access to the telemetry provider and the feature flag client provider.
 */
interface AppEarlyEntryPoint {
    val otelProvider: OtelProvider
    val appInitializers: FeatureFlagClientProvider
}
