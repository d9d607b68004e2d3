/*
 * Writes a RequestHealthcareServiceInput by nesting two other input objects under the
 * serviceRequestParams and questionnaireResponseParams keys. Reading is not supported.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.RequestHealthcareServiceInput

@StabilityInferred(parameters = 1)
internal object RequestHealthcareServiceInput_InputAdapter : Adapter<RequestHealthcareServiceInput> {
  /**
   * Throws IllegalStateException on any call, because the type is only sent and never received.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestHealthcareServiceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestHealthcareServiceInput) {
    writer.name("serviceRequestParams")
    // Both params are nested input objects, each serialized by its own input adapter wrapped
    // through obj(), and both keys are always written.
    CareApiCreateServiceRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.serviceRequestParams)
    // obj() opens and closes a JSON object around the nested adapter's fields, which is why the
    // nested adapters themselves need not write braces.
    writer.name("questionnaireResponseParams")
    CareApiQuestionnaireResponseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.questionnaireResponseParams)
  }
}
