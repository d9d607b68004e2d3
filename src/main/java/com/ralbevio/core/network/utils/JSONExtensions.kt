/*
 * Converts org.json containers into plain Kotlin lists and maps, recursing into nested objects and
 * arrays.
 */
package com.ralbevio.core.network.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun JSONArray.jsonArrayToList(): List<Any> =
  (0 until length())
    .map { index ->
      this[index].let { item ->
        when (item) {
          is JSONObject -> item.jsonObjectToMap()
          is JSONArray -> item.jsonArrayToList()
          else -> item
        }
      }
    }

/**
 * Each key maps to itself and is then replaced by its looked-up value, with key order following
 * keys(); leaf values, including JSONObject.NULL, are kept as they are.
 */
fun JSONObject.jsonObjectToMap(): Map<String, Any> =
  keys()
    .asSequence()
    .associateBy { key ->
      key
    }
    .mapValues { (key, _) ->
      this[key].let { value ->
        when (value) {
          is JSONObject -> value.jsonObjectToMap()
          is JSONArray -> value.jsonArrayToList()
          else -> value
        }
      }
    }
