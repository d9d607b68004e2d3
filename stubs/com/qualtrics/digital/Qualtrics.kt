// Stand-in for the survey SDK (com.qualtrics.digital), which no registry serves: it keeps the
// project it was initialized with and the intercepts set for it, evaluates them into targeting
// results (passed while the project is initialized) and "displays" a survey by starting
// QualtricsSurveyActivity with its address. No survey service is reached. Only the members the
// app calls.
package com.qualtrics.digital

import android.app.Activity
import android.content.Context
import android.content.Intent

class TargetingResult(private val passed: Boolean, private val surveyUrl: String?) {
    fun passed(): Boolean = passed
    fun getSurveyUrl(): String? = surveyUrl
}

fun interface IQualtricsProjectEvaluationCallback {
    fun run(targetingResults: Map<String, TargetingResult>)
}

/** Shows a survey's address; the SDK's own screen. */
open class QualtricsSurveyActivity : Activity() {
    companion object {
        const val EXTRA_URL = "url"
    }
}

class Qualtrics private constructor() {
    var brandId: String? = null
        private set
    var projectId: String? = null
        private set
    var context: Context? = null
        private set

    /** Intercept id to survey address; set by the project's configuration (tests set it). */
    val intercepts = linkedMapOf<String, String>()

    val isInitialized: Boolean get() = projectId != null

    fun initializeProject(brandId: String, projectId: String, extRefId: String, context: Context) {
        this.brandId = brandId
        this.projectId = projectId
        this.context = context.applicationContext
    }

    fun evaluateProject(callback: IQualtricsProjectEvaluationCallback) {
        callback.run(intercepts.mapValues { (_, url) -> TargetingResult(isInitialized, url) })
    }

    fun displayTarget(activity: Activity, targetUrl: String?, autoCloseSurvey: Boolean): Boolean {
        if (!isInitialized || targetUrl == null) return false
        activity.startActivity(Intent(activity, QualtricsSurveyActivity::class.java).putExtra(QualtricsSurveyActivity.EXTRA_URL, targetUrl))
        return true
    }

    companion object {
        private val instance = Qualtrics()

        @JvmStatic
        fun instance(): Qualtrics = instance
    }
}
