/*
 * Serializes an UpdateExpertPractitionerMedicalInfoInput into the fields of a GraphQL input object
 * for Apollo, and parsing one is not supported. toJson writes only name/value pairs in a fixed
 * order, so the caller must open the enclosing JSON object and close it afterwards. An
 * Optional.Absent field is left out, while Optional.Present(null) is written as an explicit JSON
 * null. This lets a request tell "leave unchanged" apart from "clear".
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateExpertPractitionerMedicalInfoInput

/**
 * @see [UpdateExpertPractitionerMedicalInfoInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateExpertPractitionerMedicalInfoInput_InputAdapter :
	Adapter<UpdateExpertPractitionerMedicalInfoInput> {
	/**
	 * Always throws IllegalStateException, because this adapter only writes and is never used to
	 * read a response.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateExpertPractitionerMedicalInfoInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateExpertPractitionerMedicalInfoInput,
	) {
		// practitionerID is always written. Every key below appears only when its field is an
		// Optional.Present; otherwise both the name and the value are skipped.
		writer.name("practitionerID")
		// practitionerID is a non-null String written directly, so it can never be omitted or sent
		// as null.
		StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
		if (value.medicalSchool is Optional.Present) {
			writer.name("medicalSchool")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.medicalSchool)
		}
		if (value.medicalResidency is Optional.Present) {
			writer.name("medicalResidency")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.medicalResidency)
		}
		if (value.medicalFellowship is Optional.Present) {
			writer.name("medicalFellowship")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.medicalFellowship)
		}
		if (value.institutionalAffiliation is Optional.Present) {
			writer.name("institutionalAffiliation")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.institutionalAffiliation)
		}
		if (value.medicalSpecialties is Optional.Present) {
			writer.name("medicalSpecialties")
			// Read the chain from the inside out: each element is a MedicalSpecialtyInput object
			// written by its adapter, elements are non-null, the list itself may be null, and
			// present() unwraps the Optional. Present(null) writes null and Present(emptyList())
			// writes [].
			MedicalSpecialtyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.medicalSpecialties)
		}
		if (value.conditionsSupported is Optional.Present) {
			writer.name("conditionsSupported")
			// Unlike medicalSpecialties, the inner nullable() lets single entries be null, so
			// ["a", null] is written as given. conditionsNotSupported uses the same chain.
			StringAdapter.nullable().list().nullable().present().toJson(writer,
					customScalarAdapters, value.conditionsSupported)
		}
		if (value.conditionsNotSupported is Optional.Present) {
			writer.name("conditionsNotSupported")
			StringAdapter.nullable().list().nullable().present().toJson(writer,
					customScalarAdapters, value.conditionsNotSupported)
		}
		if (value.notes is Optional.Present) {
			writer.name("notes")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.notes)
		}
	}
}
