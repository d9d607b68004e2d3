package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.IntakeFormInput
import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object IntakeFormInput_ResponseAdapter :
    Adapter<IntakeFormInput> {

    /**
     * A JSON null fails the !! here; any other string is passed to safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntakeFormInput = reader.nextString()!!.let {
        IntakeFormInput.safeValueOf(it)
    }

    /**
     * Writes the enum's rawValue as a plain JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntakeFormInput) {
        writer.value(value.rawValue)
    }
}
