/*
 * Builds the enrollment input for a request as two required pairs, an account ID string and a
 * boolean flag, and refuses to decode one. The pairs go into an object the caller has already
 * opened.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetAccountEnrolledInWalmartWellnessInput

public object SetAccountEnrolledInWalmartWellnessInput_InputAdapter : Adapter<SetAccountEnrolledInWalmartWellnessInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAccountEnrolledInWalmartWellnessInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetAccountEnrolledInWalmartWellnessInput
  ) {
    // Neither field has an Optional.Present check, so both keys are always written. accountID and enrolled go
    // through different adapters.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("enrolled")
    // Both values are non-null types, so no nullable() wrapper is needed; for example, accountID
    // "a1" with enrolled false writes "accountID": "a1", "enrolled": false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enrolled)
  }
}
