/*
 * Writes a CreateErrandInput into the enclosing JSON object as an optional clientMutationId and a
 * required input object. Reads are rejected by throwing.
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
import com.ralbevio.core.network.type.CreateErrandInput

object CreateErrandInput_InputAdapter : Adapter<CreateErrandInput> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateErrandInput {
		// This throws unconditionally, because the adapter only serializes.
		throw IllegalStateException("Input type used in output position")
	}

  /**
   * input is always written. clientMutationId only appears when it is an Optional.Present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateErrandInput) {
	  if (value.clientMutationId is Optional.Present) {
		  writer.name("clientMutationId")
		  // present() unwraps the Optional before NullableStringAdapter writes it, so
		  // Optional.Present(null) gives an explicit JSON null.
		  NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
	  }
		writer.name("input")
		// obj() wraps the errand fields in their own braces under the input key.
		ErrandTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
	}
}
