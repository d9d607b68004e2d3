package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InitializeLiveActivityInstanceWipRequest

/**
 * Input adapter
 */
public object InitializeLiveActivityInstanceWipRequest_InputAdapter :
    Adapter<InitializeLiveActivityInstanceWipRequest> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitializeLiveActivityInstanceWipRequest,
  ) {
    // activityId and pushToUpdateToken are both written on every call through the same StringAdapter
    // adapter, so neither is ever omitted; fromJson below always throws.
    writer.name("activityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.activityId)
    writer.name("pushToUpdateToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushToUpdateToken)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): InitializeLiveActivityInstanceWipRequest = throw
      IllegalStateException("Input type used in output position")
}
