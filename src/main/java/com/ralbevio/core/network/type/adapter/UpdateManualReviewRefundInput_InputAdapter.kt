/*
 * Serializes an UpdateManualReviewRefundInput into a GraphQL input object. refundId and status are
 * always written, and practitionerId only when it is present. The caller opens and closes the
 * enclosing object, and parsing throws.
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
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateManualReviewRefundInput

/**
 * @see [UpdateManualReviewRefundInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateManualReviewRefundInput_InputAdapter : Adapter<UpdateManualReviewRefundInput> {
	/**
	 * Always throws, because this input type is never decoded from JSON.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateManualReviewRefundInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateManualReviewRefundInput,
	) {
		writer.name("refundId")
		// refundId is a non-null String, so it is written on every call and cannot be null.
		StringAdapter.toJson(writer, customScalarAdapters, value.refundId)
		// status is always written, directly through RefundRequestStatus_ResponseAdapter with no
		// wrapper. Only practitionerId below may be left out.
		writer.name("status")
		RefundRequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
		if (value.practitionerId is Optional.Present) {
			writer.name("practitionerId")
			// Present(null) writes practitionerId as null, while Absent leaves the key out. The
			// cast relies on the check above.
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.practitionerId as Optional.Present<String?>)
		}
	}
}
