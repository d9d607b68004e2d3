/*
 * Writes an UpdateNotificationPreferenceRequest as JSON. It holds a required categoryId and a
 * required list of channel settings, and each setting is written as a nested object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.UpdateNotificationPreferenceRequest

object UpdateNotificationPreferenceRequest_InputAdapter : Adapter<UpdateNotificationPreferenceRequest> {
    /**
     * Always throws, because this request type is never parsed from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationPreferenceRequest = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateNotificationPreferenceRequest) {
        writer.name("categoryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
        writer.name("channels")
        // list() writes a JSON array, and obj(false) wraps each element in an object written by
        // NotificationChannelSettingInput_InputAdapter. An empty list gives "channels":[], and
        // elements keep their list order.
        NotificationChannelSettingInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.channels)
      }
}
