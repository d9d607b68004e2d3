/*
 * Serializes an UpdateMemberFields into the name/value pairs of a GraphQL input object for partial
 * member updates, and reading is not supported. toJson does not open or close the object itself,
 * so the caller must. Absent fields are left out and Present(null) fields are sent as null, so one
 * type can both leave a field untouched and clear it.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateMemberFields

/**
 * @see [UpdateMemberFields]
 */
@StabilityInferred(parameters = 1)
public object UpdateMemberFields_InputAdapter : Adapter<UpdateMemberFields> {
	/**
	 * Always throws IllegalStateException, because this type is only written.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateMemberFields = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateMemberFields,
	) {
		// Every key is optional. Each is written, name then value, only when its field is an Optional.Present,
		// so an instance with none set produces an empty object. Keys come out in the order of
		// these checks.
		if (value.address is Optional.Present) {
			writer.name("address")
			// address is a single nested AddressTypeInput object, while customIds below adds a
			// list() layer around CustomIdInput_InputAdapter.
			AddressTypeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
		}
		if (value.cellPhone is Optional.Present) {
			// Each NullableStringAdapter.present() call writes the string, or null for
			// Present(null). The same holds for every string field below.
			writer.name("cellPhone")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.cellPhone)
		}
		if (value.chosenName is Optional.Present) {
			writer.name("chosenName")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.chosenName)
		}
		if (value.customIds is Optional.Present) {
			writer.name("customIds")
			// Items are non-null CustomIdInput objects and the list may be null. Present(null)
			// writes null, and Present(emptyList()) writes [].
			CustomIdInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.customIds)
		}
		if (value.description is Optional.Present) {
			writer.name("description")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.description)
		}
		if (value.dob is Optional.Present) {
			writer.name("dob")
			// dob goes out as a plain nullable string, written as given with no date conversion in
			// this adapter.
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.dob)
		}
		if (value.email is Optional.Present) {
			writer.name("email")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.email)
		}
		if (value.firstName is Optional.Present) {
			writer.name("firstName")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.firstName)
		}
		if (value.gender is Optional.Present) {
			writer.name("gender")
			// gender uses GenderTypesEnum_ResponseAdapter wrapped in nullable(), so Present(null)
			// writes null and not a value.
			GenderTypesEnum_ResponseAdapter.nullable().present().toJson(writer,
					customScalarAdapters, value.gender)
		}
		if (value.lastName is Optional.Present) {
			writer.name("lastName")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.lastName)
		}
		if (value.ssLast4 is Optional.Present) {
			writer.name("ssLast4")
			// ssLast4 is written exactly as given, with no length or digit check done here.
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.ssLast4)
		}
	}
}
