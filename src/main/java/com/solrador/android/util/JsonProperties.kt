package com.solrador.android.util

import org.json.JSONObject

/** Analytics properties set by type (JSONObject.put). */
fun JSONObject.putString(name: String, value: String?): JSONObject = put(name, value)

fun JSONObject.putBoolean(name: String, value: Boolean): JSONObject = put(name, value)
