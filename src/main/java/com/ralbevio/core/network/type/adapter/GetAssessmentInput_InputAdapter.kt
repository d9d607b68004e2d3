/*
 * Writes a GetAssessmentInput as an assessment name, an integer response list and an optional
 * patient ID into an object the caller has already opened. Parsing throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetAssessmentInput
import com.ralbevio.core.network.type.UUID
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GetAssessmentInput_InputAdapter : Adapter<GetAssessmentInput> {
  /**
   * Always throws, since this input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssessmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssessmentInput) {
    writer.name("name")
    AssessmentName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("responses")
    // responses is required and always sent; each element goes through IntAdapter inside a JSON array.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.responses)
    if (value.patientId is Present) {
      writer.name("patientId")
      // The UUID adapter is not fixed here. It is looked up from customScalarAdapters by UUID.type
      // on every call, so the JSON form of patientId depends on what the caller registered for
      // that scalar. An Absent patientId skips the key.
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer, customScalarAdapters, value.patientId)
    }
  }
}
