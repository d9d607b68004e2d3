/*
 * Reads and writes UIVerificationField as a single JSON string, parsing with
 * UIVerificationField.safeValueOf and emitting the value's rawValue on the way out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UIVerificationField

public object UIVerificationField_ResponseAdapter : Adapter<UIVerificationField> {
    /**
     * A null from nextString is not accepted: the !! throws NullPointerException before
     * safeValueOf is called, so the result is never a Kotlin null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIVerificationField =
            UIVerificationField.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UIVerificationField,
    ) {
        writer.value(value.rawValue)
    }
}
