/*
 * Turns an EndVirtualVisitInput into variable JSON. callID and endStatus are always written, and
 * providerType and segmentCount follow only when they are set. The enum-typed fields go through
 * their own response adapters, which write bare strings. Reading one back always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndVirtualVisitInput

public object EndVirtualVisitInput_InputAdapter : Adapter<EndVirtualVisitInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndVirtualVisitInput {
    // This input object is only ever sent, so decoding one from a response fails.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndVirtualVisitInput,
  ) {
    writer.name("callID")
    // callID is a required non-null String and is always the first key written.
    StringAdapter.toJson(writer, customScalarAdapters, value.callID)
    writer.name("endStatus")
    // endStatus is required and has no Optional check, so a value must be supplied on every call.
    // Its string form comes from EndVirtualVisitStatusEnum_ResponseAdapter.
    EndVirtualVisitStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.endStatus)
    // providerType and segmentCount are optional. Each key appears only when its value is an Optional.Present.
    if (value.providerType is Optional.Present) {
      writer.name("providerType")
      // nullable().present() lets an explicit Present(null) send "providerType": null, which is
      // different from leaving the key out.
      VirtualProviderType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.providerType)
    }
    if (value.segmentCount is Optional.Present) {
      writer.name("segmentCount")
      // The cast matches the check above. For example, Present(3) writes "segmentCount": 3 as a
      // JSON number, and Present(null) writes null.
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.segmentCount as Optional.Present<Int?>)
    }
  }
}
