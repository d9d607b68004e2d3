/*
 * Serializes an UpdateRelativesEnrollmentInput into GraphQL input JSON. clientMutationId is
 * written first when it is an Optional.Present, and fhirPatientId is always written after it.
 * fromJson always throws IllegalStateException, so the type is write-only. toJson opens no object
 * itself and relies on the caller having begun one.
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
import com.ralbevio.core.network.type.UpdateRelativesEnrollmentInput

public object UpdateRelativesEnrollmentInput_InputAdapter : Adapter<UpdateRelativesEnrollmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateRelativesEnrollmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateRelativesEnrollmentInput,
  ) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // present() needs an Optional.Present, which the check above guarantees, and a Present
      // holding null writes "clientMutationId": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId)
    }
    writer.name("fhirPatientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
  }
}
