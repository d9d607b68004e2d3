/*
 * Serializes an UpdateExpertPractitionerPanelMembershipsInput as the body of a GraphQL input
 * object, writing practitionerID and, when set, panelMemberships. toJson emits only name/value
 * pairs, so the caller opens and closes the surrounding object, and fromJson can never be used.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateExpertPractitionerPanelMembershipsInput

/**
 * @see [UpdateExpertPractitionerPanelMembershipsInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateExpertPractitionerPanelMembershipsInput_InputAdapter :
	Adapter<UpdateExpertPractitionerPanelMembershipsInput> {
	/**
	 * Throws on every call, because input types are written to requests and never read from
	 * responses.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateExpertPractitionerPanelMembershipsInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateExpertPractitionerPanelMembershipsInput,
	) {
		writer.name("practitionerID")
		StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
		// panelMemberships is left out of the object unless it is an Optional.Present. practitionerID above is
		// always written first.
		if (value.panelMemberships is Optional.Present) {
			writer.name("panelMemberships")
			// Each element is a PutExpertOnPanelInput object written by its adapter. Elements must
			// be non-null, but the whole list may be null, so Present(null) sends null and
			// Present(emptyList()) sends an empty array.
			PutExpertOnPanelInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.panelMemberships)
		}
	}
}
