package com.solrador.android.patient.base.view

import com.solrador.android.patient.model.VoiceSurveyPayload

/** The older app's home (its tabs), as its presenter drives it. */
interface NewTabView {
    fun syncGoogleFit()
    fun updateBadgeCount()
    fun setBadgeCount(count: Int)
    fun showForceUpdate()
    fun showRecommendedUpdate()
    fun setBraintreeKey(braintree: String?)
    fun showAndroidNotSupported()
    fun showVoiceSurvey(surveyPayload: VoiceSurveyPayload)
}
