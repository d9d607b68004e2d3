/*
 * Writes an UpdateMessagingConversationInput as JSON. It holds a required channelURL and an
 * optional name, which is written only when its Optional is Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateMessagingConversationInput
import com.apollographql.apollo3.api.Optional

object UpdateMessagingConversationInput_InputAdapter : Adapter<UpdateMessagingConversationInput> {
    /**
     * Always throws, since this input type is never read back from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMessagingConversationInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMessagingConversationInput) {
        // channelURL is a plain String, so this key is always written first.
        writer.name("channelURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelURL)
        // For example, with channelURL "u" and name Absent the result is {"channelURL":"u"}. With
        // name Present(null) it is {"channelURL":"u","name":null}.
        if (value.name is Optional.Present) {
          writer.name("name")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
      }
}
