/*
 * Maps JQTestField to and from a JSON string, decoding with JQTestField.safeValueOf and encoding
 * with the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.JQTestField

object JQTestField_ResponseAdapter :
    Adapter<JQTestField> {

    /**
     * Exactly one string token is consumed, and a JSON null throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JQTestField = reader.nextString()!!.let {
        JQTestField.safeValueOf(it)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JQTestField) {
        writer.value(value.rawValue)
    }
}
