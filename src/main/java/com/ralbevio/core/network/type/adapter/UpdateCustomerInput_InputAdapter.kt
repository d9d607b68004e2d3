/*
 * Serializes an UpdateCustomerInput into request JSON and throws if asked to read one. toJson
 * fills an object that its caller has already begun: the optional clientMutationId comes first,
 * then the nested customer object through CustomerTypeInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateCustomerInput

object UpdateCustomerInput_InputAdapter: Adapter<UpdateCustomerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCustomerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCustomerInput,
  ) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    // customer is always written. clientMutationId above is left out unless it is an Optional.Present.
    writer.name("customer")
    // obj() wraps the nested adapter's fields in their own beginObject/endObject pair, so customer
    // appears as a JSON object nested inside this one.
    CustomerTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
  }
}
