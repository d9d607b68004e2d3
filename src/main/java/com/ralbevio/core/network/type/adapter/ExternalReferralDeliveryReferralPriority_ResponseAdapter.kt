/*
 * Handles ExternalReferralDeliveryReferralPriority as a JSON string in both directions: the
 * response string is resolved by safeValueOf, and serialization writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExternalReferralDeliveryReferralPriority

object ExternalReferralDeliveryReferralPriority_ResponseAdapter : Adapter<ExternalReferralDeliveryReferralPriority> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalReferralDeliveryReferralPriority {
        // Only non-null values are handled: a null token fails at the !! with a
        // NullPointerException, so fields that may be null must use this adapter through
        // nullable().
        val rawValue = reader.nextString()!!
        return ExternalReferralDeliveryReferralPriority.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExternalReferralDeliveryReferralPriority) {
        writer.value(value.rawValue)
    }
}
