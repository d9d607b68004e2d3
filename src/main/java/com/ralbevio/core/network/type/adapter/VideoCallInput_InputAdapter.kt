/*
 * Writes a VideoCallInput into a JSON object opened by the caller. The required appType and
 * memberId are written first, with appType going through CareDeliveryAppType_ResponseAdapter. The
 * Optional fields queue, latitude and longitude are each written only when Present. Parsing is not
 * supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.VideoCallInput
import com.apollographql.apollo3.api.Optional.Present

public object VideoCallInput_InputAdapter : Adapter<VideoCallInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoCallInput,
  ) {
    writer.name("appType")
    CareDeliveryAppType_ResponseAdapter.toJson(writer, customScalarAdapters, value.appType)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    // Each Optional field is checked on its own. For example, a Present latitude with an Absent
    // longitude writes only the latitude key, and a Present null is written as JSON null.
    if (value.queue is Present) {
      writer.name("queue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.queue)
    }
    if (value.latitude is Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoCallInput {
    throw IllegalStateException("Input type used in output position")
  }
}
