package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.OnDemandPractitionerStatus
import l2.a_2
import l2.r

object OnDemandPractitionerStatus_ResponseAdapter : a_2<OnDemandPractitionerStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): OnDemandPractitionerStatus {
    val rawValue = reader.nextString()!!
    // The string read here is handed straight to safeValueOf. toJson emits the same rawValue form.
    return OnDemandPractitionerStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: OnDemandPractitionerStatus,
  ) {
    writer.B(value.rawValue)
  }
}
