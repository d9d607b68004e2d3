/*
 * Maps UnenrollmentStatus to and from one JSON string: fromJson passes the string taken from the
 * reader to UnenrollmentStatus.safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UnenrollmentStatus

public object UnenrollmentStatus_ResponseAdapter : Adapter<UnenrollmentStatus> {
    /**
     * nextString()!! throws NullPointerException when the reader yields null, so a missing status
     * never becomes a Kotlin null here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnenrollmentStatus =
            UnenrollmentStatus.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnenrollmentStatus,
    ) {
        writer.value(value.rawValue)
    }
}
