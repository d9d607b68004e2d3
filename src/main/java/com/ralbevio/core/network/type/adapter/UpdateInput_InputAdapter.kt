package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.UpdateInput
import l2.c_2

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
			c_2.d(c_2.l).c(writer,
					customScalarAdapters, value.allDay)
		}
		if (value.claimerId is Optional.Present) {
			writer.a0("claimerId")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.claimerId)
		}
		if (value.errandResources is Optional.Present) {
			writer.a0("errandResources")
			c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(DoctorSelectionInput_InputAdapter,
					false))))).c(writer, customScalarAdapters, value.errandResources)
		}
		if (value.kind is Optional.Present) {
			writer.a0("kind")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.kind)
		}
		if (value.scheduledFor is Optional.Present) {
			writer.a0("scheduledFor")
			// The DateType adapter is looked up in customScalarAdapters on every write, so
			// scheduledFor is encoded by whatever is registered for that type.
			c_2.d(c_2.b(customScalarAdapters.f(DateType.type))).c(writer,
					customScalarAdapters, value.scheduledFor)
		}
		if (value.statusCode is Optional.Present) {
			writer.a0("statusCode")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.statusCode)
		}
		if (value.summary is Optional.Present) {
			writer.a0("summary")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.summary)
		}
	}
}
