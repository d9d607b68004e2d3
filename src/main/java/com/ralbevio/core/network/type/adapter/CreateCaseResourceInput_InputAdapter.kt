/*
 * Writes a CreateCaseResourceInput as fields of an open JSON object: an optional clientMutationId,
 * then a required nested input object. Reading this input type from JSON is rejected with
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateCaseResourceInput

public object CreateCaseResourceInput_InputAdapter : Adapter<CreateCaseResourceInput> {

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateCaseResourceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCaseResourceInput) {
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.clientMutationId)
    }
    writer.name("input")
    // obj(false) puts the fields of CaseResourceTypeInput_InputAdapter inside their own object
    // under "input", and because the value is not Optional the key is written every time.
    CaseResourceTypeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
