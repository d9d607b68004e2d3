package com.solrador.android.patient.misc

import org.json.JSONObject

/** An event's properties: key, value, key, value, ... (see AnalyticsTracker.properties). */
fun mixpanelProps(vararg values: String?): JSONObject = AnalyticsTracker.properties(*values)
