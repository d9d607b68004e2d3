/*
 * Maps SchedulingPreference between Kotlin and its JSON string: fromJson passes the next string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SchedulingPreference

object SchedulingPreference_ResponseAdapter : Adapter<SchedulingPreference> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchedulingPreference {
    val rawValue = reader.nextString()!!
    // Any string, including one with no matching constant, is handed to safeValueOf, and that
    // method decides how it is handled.
    return SchedulingPreference.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SchedulingPreference,
  ) {
    writer.value(value.rawValue)
  }
}
