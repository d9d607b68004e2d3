/*
 * Maps VerifyCoverageAndEnrollStatus between a JSON string and the enum. fromJson passes the raw
 * string to safeValueOf, and toJson writes rawValue as a plain string value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyCoverageAndEnrollStatus

public object VerifyCoverageAndEnrollStatus_ResponseAdapter : Adapter<VerifyCoverageAndEnrollStatus> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCoverageAndEnrollStatus {
        // A null from nextString stops here with a NullPointerException from !! rather than
        // reaching safeValueOf.
        val rawValue = reader.nextString()!!
        return VerifyCoverageAndEnrollStatus.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerifyCoverageAndEnrollStatus,
    ) {
        writer.value(value.rawValue)
    }
}
