/*
 * Adapts IntakeTask to a plain JSON string, decoding with IntakeTask.safeValueOf and encoding with
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IntakeTask

object IntakeTask_ResponseAdapter :
    Adapter<IntakeTask> {

    /**
     * The reader moves past exactly one string token, and a null token throws at the !! instead of
     * producing an IntakeTask.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntakeTask = reader.nextString()!!.let {
        IntakeTask.safeValueOf(it)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntakeTask) {
        writer.value(value.rawValue)
    }
}
