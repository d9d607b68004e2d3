/*
 * Maps the payment status enum to and from a JSON string. It writes rawValue and reads through
 * safeValueOf, with no state between calls.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServicePaymentStatus

public object ServicePaymentStatus_ResponseAdapter : Adapter<ServicePaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServicePaymentStatus {
    // The !! turns a JSON null into a NullPointerException, since the result is non-null.
    val rawValue = reader.nextString()!!
    return ServicePaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServicePaymentStatus
  ) {
    writer.value(value.rawValue)
  }
}
