/*
 * Writes a MergeMeInput for sending. dodAccountID is always written as a required string, while
 * primaryCareProviderID is written only when it is Optional.Present. fromJson always throws, since
 * the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MergeMeInput

@StabilityInferred(parameters = 1)
internal object MergeMeInput_InputAdapter : Adapter<MergeMeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MergeMeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeMeInput,
  ) {
    writer.name("dodAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.dodAccountID)
    // Written only when present.
    if (value.primaryCareProviderID is Optional.Present) {
      writer.name("primaryCareProviderID")
      // present() unwraps the Optional.Present, and NullableStringAdapter writes a null as JSON
      // null. So Present(null) sends an explicit null, while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryCareProviderID)
    }
  }
}
