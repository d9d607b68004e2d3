/*
 * Writes a SaveAssessmentInput as a JSON input object, with the required name enum and responses
 * list first, then patientId and proctorId only when present. The two UUID fields depend on an
 * adapter held in CustomScalarAdapters at runtime.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SaveAssessmentInput

object SaveAssessmentInput_InputAdapter : Adapter<SaveAssessmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAssessmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveAssessmentInput,
  ) {
    writer.name("name")
    AssessmentName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("responses")
    // IntAdapter.list() writes responses as a JSON array of non-null integers, and an empty list
    // gives [].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.responses)
    if (value.patientId is Optional.Present) {
      writer.name("patientId")
      // The UUID scalar adapter is looked up from customScalarAdapters by UUID.type, so writing
      // patientId or proctorId depends on what is registered for that type. nullable() lets a
      // Present(null) become a JSON null.
      customScalarAdapters.responseAdapterFor<Any>(com.ralbevio.core.network.type.UUID.type).nullable().present().toJson(writer, customScalarAdapters, value.patientId)
    }
    if (value.proctorId is Optional.Present) {
      writer.name("proctorId")
      customScalarAdapters.responseAdapterFor<Any>(com.ralbevio.core.network.type.UUID.type).nullable().present().toJson(writer, customScalarAdapters, value.proctorId)
    }
  }
}
