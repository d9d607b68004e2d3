/*
 * Maps the NotifyNow enum between its rawValue string and the Kotlin value. fromJson reads one
 * string token and hands it to safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NotifyNow

object NotifyNow_ResponseAdapter : Adapter<NotifyNow> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotifyNow {
    // A null string makes the !! throw before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return NotifyNow.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotifyNow,
  ) {
    writer.value(value.rawValue)
  }
}
