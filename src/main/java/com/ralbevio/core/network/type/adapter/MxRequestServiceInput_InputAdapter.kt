/*
 * Serializes an MxRequestServiceInput into the fields of a GraphQL input object, writing
 * requestedServiceWIP through the enum adapter and accountId as a string. Only the name/value
 * pairs are written, with no braces, so the caller must already have opened the JSON object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MxRequestServiceInput

object MxRequestServiceInput_InputAdapter : Adapter<MxRequestServiceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MxRequestServiceInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MxRequestServiceInput,
  ) {
    // Neither field is wrapped in Optional, so both are always written, in this order.
    writer.name("requestedServiceWIP")
    MxRequestedServiceWIP_ResponseAdapter.toJson(writer, customScalarAdapters, value.requestedServiceWIP)
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
