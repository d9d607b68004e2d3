package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AcceptPageInput
import l2.a_2
import l2.c_2
import l2.r

public object AcceptPageInput_InputAdapter : a_2<AcceptPageInput> {
  /**
   * Reading always throws; this type only goes out in requests.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): AcceptPageInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AcceptPageInput,
  ) {
    // Both IDs are always written, practitionerID before routingID.
    writer.a0("practitionerID")
    c_2.a.toJson(writer, customScalarAdapters, value.practitionerID)
    writer.a0("routingID")
    c_2.a.toJson(writer, customScalarAdapters, value.routingID)
  }
}
