/*
 * Writes SendNotificationMessageMetadata as the fields of a GraphQL input object, keyed
 * appointmentID, conversationID and messageID in that order.
 * SendNotificationMessageRequest_InputAdapter nests it under metadata, wrapped by obj(), so these
 * fields land inside their own object. fromJson throws because this type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendNotificationMessageMetadata

/**
 * Every field is optional. If none of the three ids is an Optional.Present, the result is an object with no
 * keys.
 */
object SendNotificationMessageMetadata_InputAdapter :
    Adapter<SendNotificationMessageMetadata> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendNotificationMessageMetadata) {
    if (value.appointmentID is Optional.Present) {
      writer.name("appointmentID")
      // Each id is guarded on its own. For example, Present("a") for appointmentID with Absent for
      // the other two writes only {"appointmentID":"a"}, while Present(null) writes the key with a
      // null value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appointmentID as Optional.Present<String?>)
    }
    if (value.conversationID is Optional.Present) {
      writer.name("conversationID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversationID as Optional.Present<String?>)
    }
    if (value.messageID is Optional.Present) {
      writer.name("messageID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.messageID as Optional.Present<String?>)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendNotificationMessageMetadata = throw IllegalStateException("Input type used in output position")
}
