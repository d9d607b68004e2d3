package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.OnDemandEligibility
import l2.a_2
import l2.r

object OnDemandEligibility_ResponseAdapter : a_2<OnDemandEligibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): OnDemandEligibility {
    val rawValue = reader.nextString()!!
    // The raw string goes to safeValueOf unchanged. toJson writes rawValue back in the same form.
    return OnDemandEligibility.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: OnDemandEligibility,
  ) {
    writer.B(value.rawValue)
  }
}
