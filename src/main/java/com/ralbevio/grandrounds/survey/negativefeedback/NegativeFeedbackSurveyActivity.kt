/*
 * Shows a Qualtrics negative-feedback survey without any screen of its own. onCreate asks
 * Qualtrics to evaluate its project and then finishes at once. The evaluation callback receives a
 * TargetingResult for each survey. For every survey that passed targeting, it reads the injected
 * session and config fields through the activity reference, appends them to the survey URL as
 * query parameters, logs the URL and asks Qualtrics to display it. The deep-link processor opens
 * this screen through the companion's getIntent.
 */
package com.ralbevio.grandrounds.survey.negativefeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralbevio.grandrounds.data.AppLevelData
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import analytics.AppSession
import analytics.AppSessionImpl
import config.AppConfig
import core.DeviceInfo
import core.DeviceInfoImpl
import javax.inject.Inject
import logging.LogEvent
import logging.LoggerFactory
import logging.logAttributes

/**
 * Responsible solely for presenting a survey that collects negative feedback.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NegativeFeedbackSurveyActivity : Hilt_NegativeFeedbackSurveyActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, NegativeFeedbackSurveyActivity::class.java)
        }

        /**
         * Add session data to URL query parameters and display Qualtrics survey
         *
         * @param map map of survey names mapped to TargetingResults
         */
        private fun handleTargetingResults(activity: NegativeFeedbackSurveyActivity, map: Map<String, @kotlin.jvm.JvmSuppressWildcards TargetingResult>) {

            // loop through surveys
            for (entry in map.entries.iterator()) {
                val value = entry.value
                // determine if user qualifies for this survey and whether
                // the survey is currently displayable
                if (value.passed()) {
                    // retrieve session data
                    val accountId = activity.appLevelData.accountId
                    // These casts require the injected DeviceInfo and AppSession to be
                    // DeviceInfoImpl and AppSessionImpl; any other binding throws
                    // ClassCastException here.
                    val deviceId = (activity.deviceInfo as DeviceInfoImpl).deviceIdentifier
                    val appVersion = activity.appConfig.appVersion
                    val appSessionId = (activity.appSessionProvider as AppSessionImpl).sessionId
                    // The brand parameter has only two values: "DOD" when the config's isDod flag
                    // is set, otherwise "IH".
                    val appBrandStr = if (activity.appConfig.isDod) "DOD" else "IH"
                    val populationId = activity.appLevelData.memberIdAndSponsorId.second

                    val stringBuilder = StringBuilder()
                    // "&" is appended straight after the survey URL, so that URL is expected to
                    // carry a query string already. For example, "<surveyUrl>" becomes
                    // "<surveyUrl>&ContactID=42&DeviceIdentifier=...&AppPlatform=Android&populationId=7".
                    stringBuilder.append(value.getSurveyUrl() + "&")
                    stringBuilder.append("ContactID=" + accountId + "&")
                    stringBuilder.append("DeviceIdentifier=" + deviceId + "&")
                    stringBuilder.append("AppVersion=" + appVersion + "&")
                    stringBuilder.append("AppSessionID=" + appSessionId + "&")
                    stringBuilder.append("AppBrand=" + appBrandStr + "&")
                    stringBuilder.append("AppPlatform=Android&")
                    // When populationId is null, the URL ends with the trailing "&" left by the
                    // AppPlatform parameter.
                    if (populationId != null) {
                        stringBuilder.append("populationId=" + populationId)
                    }
                    val surveyURL = stringBuilder.toString()
                    // attempt to launch the Qualtrics survey
                    val logger = LoggerFactory.logger
                    logger.log(LogEvent("Launching Qualtrics survey", null, logger.config.level, logAttributes { "url" put surveyURL }))
                    val launchQualtrics =
                        Qualtrics.instance().displayTarget(activity, surveyURL, true)
                    // The analytics event is recorded only when displayTarget reports that the
                    // survey was shown, not merely that it passed targeting.
                    if (launchQualtrics) {
                        AnalyticsTracker.track("Choose to Provide Qualtrics Feedback", null);
                    }
                }
            }
        }
    }

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appSessionProvider: AppSession

    @Inject
    lateinit var appLevelData: AppLevelData


    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject fields during super.onCreate, so the callback's reads of
        // appLevelData, appConfig and the other fields depend on this call coming first.
        super.onCreate(savedInstanceState)
        Qualtrics.instance().evaluateProject { surveyUrls -> handleTargetingResults(this, surveyUrls) }
        // finish() runs right after the evaluation request returns, so the activity never stays on
        // screen; the callback still receives this activity as its display context.
        finish()
    }
}
