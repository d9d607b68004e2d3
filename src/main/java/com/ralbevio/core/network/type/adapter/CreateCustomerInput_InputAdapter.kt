/*
 * Serializes a CreateCustomerInput into the keys of the enclosing JSON object: an optional
 * clientMutationId followed by a required customer object. Deserialization is rejected.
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
import com.ralbevio.core.network.type.CreateCustomerInput

object CreateCustomerInput_InputAdapter : Adapter<CreateCustomerInput> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerInput {
		// Throws unconditionally, so this adapter cannot be used to parse responses.
		throw IllegalStateException("Input type used in output position")
	}

  /**
   * customer is always written. clientMutationId is written only when it is an Optional.Present, and otherwise
   * leaves no key at all.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerInput) {
		if (value.clientMutationId is Optional.Present) {
			writer.name("clientMutationId")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
		}
		writer.name("customer")
		// obj() brackets the customer adapter's output with beginObject and endObject, so customer
		// arrives as a nested object rather than as keys merged into this one.
		CustomerTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
	}
}
