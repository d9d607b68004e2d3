/*
 * Writes a PatientDescriptionFilter as one fields key whose value is a JSON array, and reading one
 * from a response always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.ralbevio.core.network.type.PatientDescriptionFilter

@StabilityInferred(parameters = 1)
public object PatientDescriptionFilter_InputAdapter : Adapter<PatientDescriptionFilter>
    {
  /**
   * fromJson always throws IllegalStateException, so this adapter is write-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PatientDescriptionFilter = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PatientDescriptionFilter,
  ) {
    writer.name("fields")
    // list() writes value.fields as a JSON array and sends each element through nullable(), so a
    // null entry becomes JSON null and any other entry becomes its rawValue string. For example, a
    // two-item list [X, null] writes [X's rawValue, null]. The fields key is written on every
    // call.
    PatientDescriptionFilterFieldsInput_ResponseAdapter.nullable().list().toJson(writer,
        customScalarAdapters, value.fields)
  }
}
