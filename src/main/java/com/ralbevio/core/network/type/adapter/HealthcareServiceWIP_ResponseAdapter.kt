package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HealthcareServiceWIP
import l2.a_2
import l2.r

public object HealthcareServiceWIP_ResponseAdapter : a_2<HealthcareServiceWIP> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): HealthcareServiceWIP {
    // The raw value is read first, then mapped to the type by safeValueOf.
    val rawValue = reader.nextString()!!
    return HealthcareServiceWIP.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HealthcareServiceWIP,
  ) {
    // This sends rawValue back, the same form fromJson takes in.
    writer.B(value.rawValue)
  }
}
