/*
 * Serializes an UpdateLassoStatusInput as the body of a GraphQL input object whose two keys are
 * both optional. toJson writes only name/value pairs inside an object that the caller opens and
 * closes, and fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateLassoStatusInput

/**
 * @see [UpdateLassoStatusInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateLassoStatusInput_InputAdapter : Adapter<UpdateLassoStatusInput> {
	/**
	 * Rejects every read with IllegalStateException, because this type is only written.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateLassoStatusInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateLassoStatusInput,
	) {
		// Both keys are optional. If neither field is an Optional.Present, the object has no keys. When both
		// are present, coordinates is always written before accountID.
		if (value.coordinates is Optional.Present) {
			writer.name("coordinates")
			// coordinates is one nested CoordinatesInput object written by its own adapter.
			// Present(null) sends null in place of an object.
			CoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
		}
		if (value.accountID is Optional.Present) {
			writer.name("accountID")
			// The cast is backed by the is-check above and only narrows the type for present().
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.accountID as Optional.Present<String?>)
		}
	}
}
