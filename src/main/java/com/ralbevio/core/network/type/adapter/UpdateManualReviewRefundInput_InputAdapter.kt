package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateManualReviewRefundInput
import l2.c_2

/**
 * @see [UpdateManualReviewRefundInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateManualReviewRefundInput_InputAdapter : Adapter<UpdateManualReviewRefundInput> {
	/**
	 * Always throws, because this input is only ever serialized.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateManualReviewRefundInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateManualReviewRefundInput,
	) {
		writer.a0("refundId")
		c_2.a.toJson(writer, customScalarAdapters, value.refundId)
		// status is always written, directly through RefundRequestStatus_ResponseAdapter with no
		// c_2 wrapper. Only practitionerId below may be left out.
		writer.a0("status")
		RefundRequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
		if (value.practitionerId is Optional.Present) {
			writer.a0("practitionerId")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.practitionerId)
		}
	}
}
