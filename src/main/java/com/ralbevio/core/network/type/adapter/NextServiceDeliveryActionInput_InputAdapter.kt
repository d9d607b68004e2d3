/*
 * Serializes a NextServiceDeliveryActionInput into the fields of a GraphQL request input object.
 * Reading one back is refused with an IllegalStateException, so the type only travels outbound.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.NextServiceDeliveryActionInput

object NextServiceDeliveryActionInput_InputAdapter : Adapter<NextServiceDeliveryActionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextServiceDeliveryActionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NextServiceDeliveryActionInput,
  ) {
    // isPostVideoCall is written only when it is an Optional.Present. Otherwise the key is left out of the
    // object entirely.
    if (value.isPostVideoCall is Optional.Present)  {
      writer.name("isPostVideoCall")
      // present() unwraps the Optional before NullableBooleanAdapter writes it. So
      // Optional.Present(null) emits isPostVideoCall: null, while an absent value emits nothing
      // and leaves the object empty.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPostVideoCall)
    }
  }
}
