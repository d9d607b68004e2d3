package com.ralbevio.grandrounds.extensions

import org.json.JSONObject

/** The value under [key] as an int; null when missing, null or not a number. */
fun JSONObject.getIntOrNull(key: String): Int? = if (isNull(key)) null else (opt(key) as? Number)?.toInt()

/** The value under [key] as a string; null when missing or null. */
fun JSONObject.getStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)
