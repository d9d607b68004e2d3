/*
 * Writes a RevokeConsentInput as a JSON input object, with an optional clientMutationId followed
 * by the required fhirPatientId, and refuses to decode it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RevokeConsentInput

object RevokeConsentInput_InputAdapter : Adapter<RevokeConsentInput> {
  /**
   * Throws IllegalStateException on every call, so this adapter works only in the writing
   * direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeConsentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RevokeConsentInput,
  ) {
    // clientMutationId is written only when it is an Optional.Present. Otherwise its key is left out entirely,
    // unlike fhirPatientId, which is always written.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // present() unwraps the Optional.Present and passes its value to NullableStringAdapter, so a
      // Present(null) still writes the key with a JSON null value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("fhirPatientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
  }
}
