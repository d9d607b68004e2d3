package com.ralbevio.grandrounds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import kotlin.text.StringsKt
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import metrics.Metrics
import otel.OtelProvider
import otel.OtelProviderHook
import startup.DefaultActivityLifecycleCallbacks

open class GRApplication : Application() {
    private fun measureColdStart() {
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
                if (activity is SplashActivity) {
                    return
                }

                // Unregistering on the first non-splash post-resume records the start time once
                // per callback registration.
                this@GRApplication.unregisterActivityLifecycleCallbacks(this)
                // Elapsed time runs from the measureColdStart call, not from process start, so the
                // Hilt and OpenTelemetry setup earlier in onCreate is excluded.
                val elapsed = System.currentTimeMillis() - initStartTime
                Metrics.create("app.start_time", "App start time", "ms").instrument.g(elapsed, r10.a_2.g)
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

        val application = y5.u1_2.g(this)
        rw.b_2.c(
            application is uz.c_2,
            "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s",
            application.javaClass
        )
        (application as uz.c_2).componentManager()

        val earlyEntryPoint =
            a.a_2.j(AppEarlyEntryPoint::class.java, application)

        // Set up OpenTelemetry once and register it as the global instance when enabled
        val otelProvider = earlyEntryPoint.otelProvider as OtelProvider
        val instrumentations = otelProvider.instrumentations
        // The flag is set before any setup work, so a later onCreate reaching the same provider
        // skips the whole block.
        if (!otelProvider.initialized) {
            otelProvider.initialized = true
            l70.i0_2.q(otelProvider.scope, q70.p_2.a, null, wo.e_2(5, otelProvider, null), 2)
            if (otelProvider.preferences.getBoolean("otelprovider:is_otel_enabled")) {
                try {
                    val rumBuilderFactory = otelProvider.rumBuilderFactory
                    val config = j00.a_2()
                    config.f = kf.t1_2.b(252)
                    config.a = k30.d(otelProvider, 5)
                    config.d = false
                    config.b = false
                    config.e = false
                    config.c = false
                    val builder = rumBuilderFactory.create(config)
                    builder.n = OtelProviderHook(otelProvider)
                    // Every instrumentation configures the builder before it is built, and is
                    // installed only once rum exists.
                    for (instrumentation in instrumentations) {
                        instrumentation.configure(builder)
                    }
                    otelProvider.rum = builder.a()
                    for (instrumentation in instrumentations) {
                        instrumentation.install(otelProvider.rum.c())
                    }
                } catch (e: IllegalStateException) {
                    // Only a failure about an instance that is already set is tolerated
                    val message = e.message
                    // Any other message is rethrown; an exception with a null message is also
                    // swallowed.
                    if (message != null && !StringsKt.L(message, "An instance is already set.", false)) {
                        throw e
                    }
                }
                // A second global registration throws IllegalStateException; it is logged so
                // startup continues.
                try {
                    o10.c_2.c(otelProvider.rum.c())
                } catch (e: IllegalStateException) {
                    val logger = LoggerFactory.telemetryLogger
                    logger.log(LogEvent("GlobalOpenTelemetry set multiple times", e, logger.config.tag, LogAttributes()))
                }
            }
        }

        val appInitializers = earlyEntryPoint.appInitializers

        measureColdStart()

        // The initializers run after the lifecycle callback is registered, so their duration
        // counts toward the recorded start time.
        appInitializers.get().forEach {
            it.init()
        }
    }
}
