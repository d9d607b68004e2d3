/*
 * Serializes an SmsNotificationRequest into request JSON. Each of its six fields is Optional, and
 * a key is written only when its field is Optional.Present. An Absent field is left out entirely,
 * while Present(null) still sends an explicit null. Reading is refused because the type only goes
 * out to the server.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SmsNotificationRequest

public object SmsNotificationRequest_InputAdapter : Adapter<SmsNotificationRequest> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SmsNotificationRequest {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SmsNotificationRequest,
    ) {
        // The Present check guards present(), which unwraps the Optional and is not meant for
        // Absent. The name must be written before the value it labels.
        if (value.messageId is Optional.Present) {
            writer.name("messageId")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.messageId)
        }
        if (value.messageOverrideText is Optional.Present) {
            writer.name("messageOverrideText")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.messageOverrideText)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // Read the chain from the inside out: each attribute object may be null, the list may
            // hold nulls, the list itself may be null, and the whole is unwrapped from the
            // Optional. For example, Present(listOf(null)) is written as [null].
            NotificationAttribute_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer,
                    customScalarAdapters, value.attributes)
        }
        if (value.notificationFreezeDuration is Optional.Present) {
            writer.name("notificationFreezeDuration")
            NullableIntAdapter.present().toJson(writer,
                    customScalarAdapters, value.notificationFreezeDuration)
        }
        if (value.overridePhoneNumber is Optional.Present) {
            writer.name("overridePhoneNumber")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.overridePhoneNumber)
        }
        if (value.templates is Optional.Present) {
            writer.name("templates")
            // Unlike attributes, template elements are not wrapped in nullable(), so each entry
            // must be a non-null object, while the list as a whole may still be null.
            MessageTemplate_InputAdapter.obj(false).list().nullable().present().toJson(writer,
                    customScalarAdapters, value.templates)
        }
    }
}
