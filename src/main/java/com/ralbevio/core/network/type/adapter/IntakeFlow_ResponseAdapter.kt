/*
 * Maps IntakeFlow to and from one JSON string: fromJson hands the text to IntakeFlow.safeValueOf,
 * and toJson writes back the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IntakeFlow

object IntakeFlow_ResponseAdapter :
    Adapter<IntakeFlow> {

    /**
     * A JSON null makes the !! throw a NullPointerException instead of producing a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntakeFlow = reader.nextString()!!.let {
        IntakeFlow.safeValueOf(it)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntakeFlow) {
        writer.value(value.rawValue)
    }
}
