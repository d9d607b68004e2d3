/*
 * Serializes an UpdateMedicineCabinetItemStatusInput as three required fields of a GraphQL input
 * object, with no Optional handling at all. The caller must open and close the surrounding JSON
 * object, and fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateMedicineCabinetItemStatusInput

/**
 * @see [UpdateMedicineCabinetItemStatusInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateMedicineCabinetItemStatusInput_InputAdapter :
	Adapter<UpdateMedicineCabinetItemStatusInput> {
	/**
	 * Throws on every call, because this adapter only writes requests.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateMedicineCabinetItemStatusInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateMedicineCabinetItemStatusInput,
	) {
		// All three keys are always written, and none is checked against Optional.Present. isActive goes
		// through BooleanAdapter, while the two ids use StringAdapter.
		writer.name("accountId")
		StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
		writer.name("medicationStatementId")
		StringAdapter.toJson(writer, customScalarAdapters, value.medicationStatementId)
		writer.name("isActive")
		// With no nullable wrapper, each value must be a non-null String or Boolean. false is
		// still written, so a deactivation sends isActive set to false and does not leave the key
		// out.
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
	}
}
