/*
 * Serializes IntakeForm as a bare JSON string: the string read is resolved with
 * IntakeForm.safeValueOf, and writing uses rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IntakeForm

object IntakeForm_ResponseAdapter :
    Adapter<IntakeForm> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntakeForm = reader.nextString()!!.let {
        IntakeForm.safeValueOf(it)
    }

    /**
     * Writes only a value and no name, so the caller must already have placed the writer at a
     * field or an array slot.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntakeForm) {
        writer.value(value.rawValue)
    }
}
