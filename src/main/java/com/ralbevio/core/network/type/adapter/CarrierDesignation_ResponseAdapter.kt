package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CarrierDesignation
import l2.a_2
import l2.r

object CarrierDesignation_ResponseAdapter : a_2<CarrierDesignation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      CarrierDesignation {
    val rawValue = reader.nextString()
    // Reads one string token and hands it to safeValueOf; a null throws at the !!.
    return CarrierDesignation.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CarrierDesignation,
  ) {
    writer.B(value.rawValue)
  }
}
