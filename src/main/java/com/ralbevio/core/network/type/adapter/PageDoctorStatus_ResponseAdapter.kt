package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PageDoctorStatus
import l2.a_2
import l2.r

/**
 * Round-trips through rawValue: the incoming string goes through safeValueOf, and the outgoing
 * value is rawValue.
 */
object PageDoctorStatus_ResponseAdapter : a_2<PageDoctorStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): PageDoctorStatus {
        val rawValue = reader.nextString()!!
        return PageDoctorStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        value: PageDoctorStatus
    ) {
        writer.B(value.rawValue)
    }
}
