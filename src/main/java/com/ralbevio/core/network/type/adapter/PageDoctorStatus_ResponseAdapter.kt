/*
 * Reads and writes PageDoctorStatus as a bare JSON string, passing the raw text to safeValueOf on
 * input and writing rawValue on output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PageDoctorStatus

object PageDoctorStatus_ResponseAdapter : Adapter<PageDoctorStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageDoctorStatus {
        // The !! turns a JSON null into an exception, since nextString is nullable and the result
        // type is not.
        val rawValue = reader.nextString()!!
        return PageDoctorStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageDoctorStatus
    ) {
        writer.value(value.rawValue)
    }
}
