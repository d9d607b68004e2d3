/*
 * Reads an IntakeFormInput from a JSON string through IntakeFormInput.safeValueOf and writes it
 * back as its rawValue string, so both directions use the same text form.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IntakeFormInput

object IntakeFormInput_ResponseAdapter :
    Adapter<IntakeFormInput> {

    /**
     * A null token throws at the !! before safeValueOf is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntakeFormInput = reader.nextString()!!.let {
        IntakeFormInput.safeValueOf(it)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntakeFormInput) {
        writer.value(value.rawValue)
    }
}
