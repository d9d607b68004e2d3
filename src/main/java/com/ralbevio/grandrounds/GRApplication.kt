/*
 * Application entry point that sets up OpenTelemetry when the process starts, then starts a
 * cold-start timer and runs the app initializers. onCreate gets its dependencies from a Hilt early
 * entry point. It builds the telemetry instance through the provider's builder factory, lets each
 * instrumentation configure the builder and later install itself, and then registers the result
 * globally. measureColdStart records the time from its own call to the first post-resume of a
 * non-splash activity as the app.start_time metric.
 */
package com.ralbevio.grandrounds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import io.opentelemetry.api.GlobalOpenTelemetry
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import metrics.Metrics
import otel.OtelProvider
import otel.OtelProviderHook
import startup.DefaultActivityLifecycleCallbacks

open class GRApplication : Application() {
    private fun measureColdStart() {
        // The clock starts after telemetry setup, so the metric leaves that work out but includes
        // the app initializers that run afterwards.
        val initStartTime = System.currentTimeMillis()

        this.registerActivityLifecycleCallbacks(object : DefaultActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
            }

            override fun onActivityPostResumed(activity: Activity) {
                // Only measure if we are not the splash page
                if (activity.javaClass.name == "com.ralbevio.grandrounds.presentation.splash.SplashActivity") {
                    return
                }

                // Unregistering here means only the first non-splash activity is timed; later
                // resumes no longer reach this callback.
                this@GRApplication.unregisterActivityLifecycleCallbacks(this)
                // For example, a start at 1000 ms and a post-resume at 1850 ms record 850.
                val elapsed = System.currentTimeMillis() - initStartTime
                Metrics.create("app.start_time", "App start time", "ms").instrument.record(elapsed)
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                super.onActivitySaveInstanceState(activity, outState)
            }

            override fun onActivityStarted(activity: Activity) {
                super.onActivityStarted(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                super.onActivityStopped(activity)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()

        val earlyEntryPoint =
            EarlyEntryPoints.get(this, AppEarlyEntryPoint::class.java)

        // Set up OpenTelemetry once and register it as the global instance when enabled
        val otelProvider = earlyEntryPoint.otelProvider as OtelProvider
        val instrumentations = otelProvider.instrumentations
        // The flag lets the setup below run only once per provider instance.
        if (!otelProvider.initialized) {
            otelProvider.initialized = true
            if (otelProvider.preferences.getBoolean("otelprovider:is_otel_enabled")) {
                try {
                    // Every instrumentation configures the builder before build(). Install then
                    // runs against otelProvider.rum.openTelemetry after the hook has been given
                    // the built result.
                    val builder = otelProvider.rumBuilderFactory()
                    for (instrumentation in instrumentations) {
                        instrumentation.configure(builder)
                    }
                    OtelProviderHook(otelProvider)(builder.build())
                    for (instrumentation in instrumentations) {
                        instrumentation.install(otelProvider.rum.openTelemetry)
                    }
                } catch (e: IllegalStateException) {
                    // Only a failure about an instance that is already set is tolerated
                    val message = e.message
                    // An exception whose message mentions an already set instance is swallowed, so
                    // setup goes on to the global registration; other messages are rethrown.
                    if (message != null && !message.contains("An instance is already set.")) {
                        throw e
                    }
                }
                try {
                    // GlobalOpenTelemetry.set throws IllegalStateException when a global instance
                    // already exists; that case is logged through the telemetry logger instead of
                    // stopping startup.
                    GlobalOpenTelemetry.set(otelProvider.rum.openTelemetry)
                } catch (e: IllegalStateException) {
                    val logger = LoggerFactory.telemetryLogger
                    logger.log(LogEvent("GlobalOpenTelemetry set multiple times", e, logger.config.tag, LogAttributes()))
                }
            }
        }

        val appInitializers = earlyEntryPoint.appInitializers

        measureColdStart()

        // The initializers are fetched and run here, after the cold-start callback is registered,
        // so their time counts toward the metric.
        appInitializers.get().forEach {
            it.init()
        }
    }
}
