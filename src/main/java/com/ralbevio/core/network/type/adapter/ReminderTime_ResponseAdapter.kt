/*
 * Converts ReminderTime enum values to and from their raw JSON string form.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReminderTime

@StabilityInferred(parameters = 1)
public object ReminderTime_ResponseAdapter : Adapter<ReminderTime> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderTime {
    // If nextString returns null, the !! throws NullPointerException before any conversion takes
    // place.
    val rawValue = reader.nextString()!!

    // safeValueOf chooses the constant for the raw string, including for unrecognised values.
    return ReminderTime.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReminderTime,
  ) {
    // Writes the enum's rawValue, the same string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
