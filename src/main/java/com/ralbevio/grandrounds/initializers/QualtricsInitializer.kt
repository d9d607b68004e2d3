/*
 * Sets up the Qualtrics survey SDK at startup and, only when the shake-to-report feature flag is
 * on, links a shake gesture to the negative-feedback survey. Once flags have loaded, the class
 * registers itself for activity callbacks and for process lifecycle events. Each activity start
 * keeps a weak handle to that activity. Moving the process to the foreground starts the shake
 * detector, and moving it to the background stops it. A shake then opens the survey from the
 * remembered activity.
 */
package com.ralbevio.grandrounds.initializers

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsSurveyActivity
import startup.DefaultActivityLifecycleCallbacks as ActivityCallbacks
import core.AppInitializer
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LoggerFactory
import shake.ShakeDetector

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

        // Registration waits on the main dispatcher until flags are ready, so init returns at
        // once. If the flag is off, nothing is registered and the shake detector never starts.
        appCoroutineScope.launch(dispatcherProvider.main()) {
            featureFlagClient.awaitInitialization()
            if (!featureFlagClient.isEnabled(SHAKE_TO_REPORT_FLAG)) {
                return@launch
            }

            (appContext as Application).registerActivityLifecycleCallbacks(this@QualtricsInitializer)
            // If the process is already in the foreground, adding the observer replays onStart, so
            // the detector starts without waiting for the next foreground.
            processLifecycleOwner.lifecycle.addObserver(this@QualtricsInitializer)
        }
    }

    /**
     * This is null until an activity starts after registration, and a shake does nothing until
     * then. The weak reference lets a finished activity be garbage collected.
     */
    private var activityRef: WeakReference<Activity>? = null

    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Starting an already started detector does nothing, so repeated foreground starts never
        // register twice.
        shakeDetector.start { launchFeedbackSurvey() }
    }

    override fun onStop(owner: LifecycleOwner) {
        shakeDetector.stop()
    }

    private fun launchFeedbackSurvey() {
        val safeActivity = activityRef?.get() ?: return
        // When the remembered activity is itself a Qualtrics survey screen, no new survey is
        // started on top of it.
        if (safeActivity is QualtricsSurveyActivity) return
        safeActivity.startActivity(NegativeFeedbackSurveyActivity.getIntent(safeActivity))
    }
}
