package com.ralbevio.grandrounds.initializers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.messaging.n_2
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsSurveyActivity
import common.ActivityCallbacks
import core.AppInitializer
import dispatchers.DispatcherProvider
import errorlogging.logError
import featureflags.FeatureFlagClient
import flagextensions.isEnabled
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LoggerFactory
import pool.SamplePool
import shake.SensorShakeDetector
import shake.ShakeDetector
import shake.ShakeSample

class QualtricsInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val processLifecycleOwner: LifecycleOwner,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val shakeDetector: ShakeDetector,
    private val featureFlagClient: FeatureFlagClient,
) : AppInitializer, DefaultLifecycleObserver, ActivityCallbacks {
    private val logger = LoggerFactory.rootLogger.withAttributes {
        put("implementation", "QualtricsInitializer")
    }

    companion object {
        private const val BRAND = "example-brand"
        const val SHAKE_TO_REPORT_FLAG = "shake-to-report-issue"
    }

    override fun init() {
        Qualtrics.instance().initializeProject(
            BRAND,
            "YOUR_QUALTRICS_PROJECT_ID",
            "YOUR_QUALTRICS_INTERCEPT_ID",
            appContext,
        )

        // Registration waits until feature flags are ready and happens only when the shake flag is
        // on. With the flag off, neither callback is registered, so onStart and onStop never run.
        // The main dispatcher is used because lifecycle observers must be added on the main
        // thread.
        appCoroutineScope.launch(dispatcherProvider.main()) {
            featureFlagClient.awaitInitialization()
            if (!featureFlagClient.isEnabled(SHAKE_TO_REPORT_FLAG)) {
                return@launch
            }

            (appContext as Application).registerActivityLifecycleCallbacks(this@QualtricsInitializer)
            processLifecycleOwner.lifecycle.addObserver(this@QualtricsInitializer)
        }
    }

    private var activityRef: WeakReference<Activity>? = null

    /**
     * Keeps the most recently started activity for the shake listener. The reference is weak so a
     * stopped activity is not kept alive.
     */
    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        val listener = { launchFeedbackSurvey() }
        val detector = shakeDetector as SensorShakeDetector
        // Registration happens only while accelerometer is null, so repeated foreground starts
        // never register twice. A device with no accelerometer leaves it null, and the next
        // onStart tries again.
        if (detector.accelerometer == null) {
            val manager = detector.context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            if (manager == null) {
                val detectorLogger = detector.logger
                val attributes = LogAttributes()
                val tag = detectorLogger.config.tag
                logError(
                    "Unexpected null SensorManager",
                    Logger.ErrorException("Unexpected null SensorManager"),
                    tag,
                    attributes,
                    detectorLogger,
                )
                return
            }
            val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            detector.accelerometer = sensor
            if (sensor != null) {
                manager.registerListener(detector, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                detector.sensorManager = manager
                detector.listener = listener
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val detector = shakeDetector as SensorShakeDetector
        // accelerometer is non-null only after onStart registered the listener, which also set
        // sensorManager.
        if (detector.accelerometer != null) {
            val manager = detector.sensorManager!!
            manager.unregisterListener(detector, detector.accelerometer)
            val queue: n_2 = detector.sampleQueue
            // Return every queued sample to the pool.
            while (true) {
                // Each sample taken off the queue is pushed onto the pool's head, so the next
                // session can reuse it.
                val sample = queue.d as ShakeSample? ?: break
                queue.d = sample.next
                val samplePool = queue.c as SamplePool
                sample.next = samplePool.head as ShakeSample?
                samplePool.head = sample
            }
            queue.e = null
            queue.a = 0
            queue.b = 0
            // Clearing these fields lets the next onStart register again from scratch.
            detector.sensorManager = null
            detector.accelerometer = null
            detector.listener = null
        }
    }

    private fun launchFeedbackSurvey() {
        // A shake with no started activity, or one already collected, is ignored.
        val safeActivity = activityRef?.get() ?: return
        // Shaking while a Qualtrics survey is showing does not stack another survey on top.
        if (safeActivity is QualtricsSurveyActivity) return
        safeActivity.startActivity(NegativeFeedbackSurveyActivity.getIntent(safeActivity))
    }
}
