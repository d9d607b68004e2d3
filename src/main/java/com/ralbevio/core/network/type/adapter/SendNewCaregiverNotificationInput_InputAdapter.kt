/*
 * Writes SendNewCaregiverNotificationInput as the fields of a GraphQL input object. The three
 * account ids are always sent, and clientMutationId is sent only when it is an Optional.Present.
 * The caller must have opened the object before toJson runs. fromJson throws, as the type is
 * write-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendNewCaregiverNotificationInput

object SendNewCaregiverNotificationInput_InputAdapter :
    Adapter<SendNewCaregiverNotificationInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendNewCaregiverNotificationInput) {
    writer.name("childAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.childAccountId)
    // A present null becomes "clientMutationId": null, and any other value leaves the key out. So
    // the output holds either three or four keys.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("primaryAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.primaryAccountId)
    writer.name("spouseAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.spouseAccountId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendNewCaregiverNotificationInput = throw IllegalStateException("Input type used in output position")
}
