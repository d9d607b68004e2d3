/*
 * Analytics event named "Click Patient" whose patient choice is serialised by Gson under "Patient
 * Choice".
 */
package com.ralbevio.feature.wizard.presentation.patientselectionpage

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

class ClickPatientEvent(
    @SerializedName("Patient Choice")
    private val patientChoice: String,
): AnalyticsEvent2(eventName = "Click Patient")
