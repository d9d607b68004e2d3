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
	 * Always throws, because this input is never parsed.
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
			writer.a0("allDay")
			NullableBooleanAdapter.present().c(writer,
					customScalarAdapters, value.allDay)
		}
		if (value.claimerId is Optional.Present) {
			writer.a0("claimerId")
			NullableStringAdapter.present().c(writer,
					customScalarAdapters, value.claimerId)
		}
		if (value.errandResources is Optional.Present) {
			writer.a0("errandResources")
			DoctorSelectionInput_InputAdapter.obj().nullable().list().nullable().present().c(writer, customScalarAdapters, value.errandResources)
		}
		if (value.kind is Optional.Present) {
			writer.a0("kind")
			NullableStringAdapter.present().c(writer,
					customScalarAdapters, value.kind)
		}
		if (value.scheduledFor is Optional.Present) {
			writer.a0("scheduledFor")
			// The DateType adapter is looked up in customScalarAdapters on every write, so
			// scheduledFor is encoded by whatever is registered for that type.
			customScalarAdapters.f(DateType.type).nullable().present().c(writer,
					customScalarAdapters, value.scheduledFor)
		}
		if (value.statusCode is Optional.Present) {
			writer.a0("statusCode")
			NullableStringAdapter.present().c(writer,
					customScalarAdapters, value.statusCode)
		}
		if (value.summary is Optional.Present) {
			writer.a0("summary")
			NullableStringAdapter.present().c(writer,
					customScalarAdapters, value.summary)
		}
	}
}
