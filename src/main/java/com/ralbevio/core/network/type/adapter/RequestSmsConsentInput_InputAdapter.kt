/*
 * Writes a RequestSmsConsentInput as object fields for a request: an optional clientMutationId
 * followed by fhirPatientId and mobileNumber. It emits no braces, leaving the enclosing object to
 * the caller, and it cannot decode.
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
import com.ralbevio.core.network.type.RequestSmsConsentInput

@StabilityInferred(parameters = 1)
internal object RequestSmsConsentInput_InputAdapter : Adapter<RequestSmsConsentInput> {
  /**
   * Always throws IllegalStateException, because reading this input type from JSON is not
   * supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestSmsConsentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestSmsConsentInput) {
    // clientMutationId is optional: written only when it is an Optional.Present, otherwise omitted;
    // fhirPatientId and mobileNumber are always written.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // present() unwraps the cast Optional.Present, so Optional.Present(null) is sent as an
      // explicit JSON null, while Optional.Absent leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId as Optional.Present<String?>)
    }
    writer.name("fhirPatientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
    // mobileNumber is passed through StringAdapter unchanged; no formatting or validation happens
    // here.
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
  }
}
