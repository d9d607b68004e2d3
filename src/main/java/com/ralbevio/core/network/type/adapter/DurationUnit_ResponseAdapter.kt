/*
 * Converts the DurationUnit enum to and from its JSON string form. fromJson reads one string token
 * and passes it to DurationUnit.safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DurationUnit

@StabilityInferred(parameters = 1)
public object DurationUnit_ResponseAdapter : Adapter<DurationUnit> {
  /**
   * A JSON null token makes the `!!` throw NullPointerException before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DurationUnit = DurationUnit.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DurationUnit,
  ) {
    writer.value(value.rawValue)
  }
}
