package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateMedicineCabinetItemStatusInput
import l2.c_2

/**
 * @see [UpdateMedicineCabinetItemStatusInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateMedicineCabinetItemStatusInput_InputAdapter :
	Adapter<UpdateMedicineCabinetItemStatusInput> {
	/**
	 * Always throws, because this input is never parsed.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateMedicineCabinetItemStatusInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateMedicineCabinetItemStatusInput,
	) {
		// All three keys are always written, and none is checked against r0_2. isActive goes
		// through c_2.f, while the two ids use c_2.a.
		writer.a0("accountId")
		c_2.a.toJson(writer, customScalarAdapters, value.accountId)
		writer.a0("medicationStatementId")
		c_2.a.toJson(writer, customScalarAdapters, value.medicationStatementId)
		writer.a0("isActive")
		c_2.f.toJson(writer, customScalarAdapters, value.isActive)
	}
}
