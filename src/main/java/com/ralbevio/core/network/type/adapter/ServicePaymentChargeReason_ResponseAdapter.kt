/*
 * Converts the payment charge reason enum to and from its JSON string form. It writes rawValue,
 * reads through safeValueOf, and keeps nothing between calls.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServicePaymentChargeReason

public object ServicePaymentChargeReason_ResponseAdapter : Adapter<ServicePaymentChargeReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServicePaymentChargeReason {
    // A JSON null makes !! throw NullPointerException before safeValueOf is ever reached.
    val rawValue = reader.nextString()!!
    return ServicePaymentChargeReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServicePaymentChargeReason
  ) {
    writer.value(value.rawValue)
  }
}
