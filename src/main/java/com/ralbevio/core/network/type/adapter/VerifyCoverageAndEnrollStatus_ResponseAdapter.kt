package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyCoverageAndEnrollStatus

/**
 * The status arrives as a string and is resolved with safeValueOf. toJson writes the enum's
 * rawValue unchanged.
 */
public object VerifyCoverageAndEnrollStatus_ResponseAdapter : l2.a_2<VerifyCoverageAndEnrollStatus> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: l2.r): VerifyCoverageAndEnrollStatus {
        val rawValue = reader.nextString()!!
        return VerifyCoverageAndEnrollStatus.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: l2.r,
        `value`: VerifyCoverageAndEnrollStatus,
    ) {
        writer.B(value.rawValue)
    }
}
