package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateExpertPractitionerMedicalInfoInput
import l2.c_2

/**
 * @see [UpdateExpertPractitionerMedicalInfoInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateExpertPractitionerMedicalInfoInput_InputAdapter :
	Adapter<UpdateExpertPractitionerMedicalInfoInput> {
	/**
	 * Reading always throws. This type is only written into requests, so any attempt to parse it
	 * fails with "Input type used in output position".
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
		writer.a0("practitionerID")
		c_2.a.toJson(writer, customScalarAdapters, value.practitionerID)
		if (value.medicalSchool is Optional.Present) {
			writer.a0("medicalSchool")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.medicalSchool)
		}
		if (value.medicalResidency is Optional.Present) {
			writer.a0("medicalResidency")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.medicalResidency)
		}
		if (value.medicalFellowship is Optional.Present) {
			writer.a0("medicalFellowship")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.medicalFellowship)
		}
		if (value.institutionalAffiliation is Optional.Present) {
			writer.a0("institutionalAffiliation")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.institutionalAffiliation)
		}
		if (value.medicalSpecialties is Optional.Present) {
			writer.a0("medicalSpecialties")
			c_2.d(c_2.b(c_2.a(c_2.c(MedicalSpecialtyInput_InputAdapter,
					false)))).c(writer, customScalarAdapters, value.medicalSpecialties)
		}
		if (value.conditionsSupported is Optional.Present) {
			writer.name("conditionsSupported")
			l2.c_2.d(l2.c_2.b(l2.c_2.a(l2.c_2.b(c_2.a)))).c(writer,
					customScalarAdapters, value.conditionsSupported)
		}
		if (value.conditionsNotSupported is Optional.Present) {
			writer.name("conditionsNotSupported")
			l2.c_2.d(l2.c_2.b(l2.c_2.a(l2.c_2.b(c_2.a)))).c(writer,
					customScalarAdapters, value.conditionsNotSupported)
		}
		if (value.notes is Optional.Present) {
			writer.a0("notes")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.notes)
		}
	}
}
