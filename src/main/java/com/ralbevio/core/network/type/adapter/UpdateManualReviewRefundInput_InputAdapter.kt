package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateManualReviewRefundInput
import l2.a_2
import l2.c_2
import l2.r
import l2.r0_2

/**
 * @see [UpdateManualReviewRefundInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateManualReviewRefundInput_InputAdapter : a_2<UpdateManualReviewRefundInput> {
	/**
	 * Always throws, because this input is only ever serialized.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
		UpdateManualReviewRefundInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: r,
		`value`: UpdateManualReviewRefundInput,
	) {
		writer.a0("refundId")
		c_2.a.toJson(writer, customScalarAdapters, value.refundId)
		// status is always written, directly through RefundRequestStatus_ResponseAdapter with no
		// c_2 wrapper. Only practitionerId below may be left out.
		writer.a0("status")
		RefundRequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
		if (value.practitionerId is r0_2) {
			writer.a0("practitionerId")
			c_2.d(c_2.i).c(writer,
					customScalarAdapters, value.practitionerId)
		}
	}
}
