/*
 * Converts PatientDescriptionFilterFieldsInput values to and from JSON strings, resolving the next
 * string token with safeValueOf and writing the value's rawValue.
 * PatientDescriptionFilter_InputAdapter wraps this adapter as a nullable list to write its fields
 * array.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PatientDescriptionFilterFieldsInput

@StabilityInferred(parameters = 1)
public object PatientDescriptionFilterFieldsInput_ResponseAdapter :
    Adapter<PatientDescriptionFilterFieldsInput> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PatientDescriptionFilterFieldsInput {
    // If nextString yields null, the !! throws a NullPointerException. Null list entries are
    // handled by the nullable() wrapper before this adapter is called.
    val rawValue = reader.nextString()!!
    return PatientDescriptionFilterFieldsInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PatientDescriptionFilterFieldsInput,
  ) {
    // Writes one array element; this adapter never writes a key.
    writer.value(value.rawValue)
  }
}
