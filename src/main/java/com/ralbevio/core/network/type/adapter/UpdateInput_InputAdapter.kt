/*
 * Serializes an UpdateInput into the fields of a GraphQL input object with seven keys, each
 * optional on its own, and parsing is not supported. The caller must open and close the
 * surrounding JSON object, since toJson writes only name/value pairs. A Present holding null sends
 * an explicit null.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.UpdateInput

/**
 * @see [UpdateInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateInput_InputAdapter : Adapter<UpdateInput> {
	/**
	 * Throws unconditionally, because this adapter only writes.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateInput,
	) {
		// No key here is written unconditionally. If no field is an Optional.Present, toJson writes an object
		// with no keys at all.
		if (value.allDay is Optional.Present) {
			writer.name("allDay")
			// The cast to Optional.Present matches the is-check just above, so it cannot fail
			// here. The same pattern repeats for claimerId, kind and summary.
			NullableBooleanAdapter.present().toJson(writer,
					customScalarAdapters, value.allDay as Optional.Present<Boolean?>)
		}
		if (value.claimerId is Optional.Present) {
			writer.name("claimerId")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.claimerId as Optional.Present<String?>)
		}
		if (value.errandResources is Optional.Present) {
			writer.name("errandResources")
			// Here an inner nullable() sits before list(), so both single DoctorSelectionInput
			// entries and the list itself may be null. For example, Present(listOf(x, null))
			// writes an array whose second item is null.
			DoctorSelectionInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.errandResources)
		}
		if (value.kind is Optional.Present) {
			writer.name("kind")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.kind as Optional.Present<String?>)
		}
		if (value.scheduledFor is Optional.Present) {
			writer.name("scheduledFor")
			// scheduledFor is a custom scalar whose adapter is looked up in customScalarAdapters
			// for DateType, so its JSON form depends on what was registered there.
			customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
					customScalarAdapters, value.scheduledFor)
		}
		if (value.statusCode is Optional.Present) {
			writer.name("statusCode")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.statusCode)
		}
		if (value.summary is Optional.Present) {
			writer.name("summary")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.summary as Optional.Present<String?>)
		}
	}
}
