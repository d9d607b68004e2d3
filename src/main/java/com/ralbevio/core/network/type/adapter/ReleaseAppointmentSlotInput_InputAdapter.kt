/*
 * Writes a ReleaseAppointmentSlotInput as GraphQL input JSON with one string key,
 * appointmentHoldId, and rejects any attempt to decode it.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReleaseAppointmentSlotInput

@StabilityInferred(parameters = 1)
public object ReleaseAppointmentSlotInput_InputAdapter : Adapter<ReleaseAppointmentSlotInput> {
  /**
   * Throws IllegalStateException every time, since this type is only serialized into requests.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseAppointmentSlotInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReleaseAppointmentSlotInput,
  ) {
    // Only a name/value pair is emitted; the caller owns the surrounding object braces.
    writer.name(name = "appointmentHoldId")
    // Because StringAdapter is non-null, appointmentHoldId is always written as a string.
    StringAdapter.toJson(writer, customScalarAdapters, `value`.appointmentHoldId)
  }
}
