// Stand-in for the GraphQL back end's notification preferences: each category with its channels as kept
// here; a saved preference replaces the category's channels and the next query reads them back.
package com.ralbevio.stub

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

class NotificationPreferencesBackend {
  /** The member's preferences: categoryId, name, description and channels (each a map of channel and enabled). */
  val preferences = CopyOnWriteArrayList<Map<String, Any?>>()

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> = when (operation) {
    "NotificationPreferences" -> mapOf("data" to mapOf("notificationPreferences" to preferences.toList()))
    else -> {
      val input = variables.getAsJsonObject("input")
      val category = input.get("categoryId").asString
      val channels = input.getAsJsonArray("channels").map {
        mapOf("channel" to it.asJsonObject.get("channel").asString, "enabled" to it.asJsonObject.get("enabled").asBoolean)
      }
      val index = preferences.indexOfFirst { it["categoryId"] == category }
      if (index < 0) mapOf("data" to null, "errors" to listOf(mapOf("message" to "No category $category")))
      else {
        preferences[index] = preferences[index] + ("channels" to channels)
        mapOf("data" to mapOf("updateNotificationPreference" to mapOf("categoryId" to category)))
      }
    }
  }

  companion object {
    val OPERATIONS = setOf("NotificationPreferences", "UpdateNotificationPreference")
  }
}
