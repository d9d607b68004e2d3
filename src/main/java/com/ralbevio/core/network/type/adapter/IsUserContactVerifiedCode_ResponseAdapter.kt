/*
 * Converts IsUserContactVerifiedCode to and from one JSON string: reading resolves the text
 * through IsUserContactVerifiedCode.safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IsUserContactVerifiedCode

object IsUserContactVerifiedCode_ResponseAdapter :
    Adapter<IsUserContactVerifiedCode> {

    /**
     * A JSON null is not accepted, because the !! throws a NullPointerException before any lookup
     * happens.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserContactVerifiedCode = reader.nextString()!!.let {
        IsUserContactVerifiedCode.safeValueOf(it)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsUserContactVerifiedCode) {
        writer.value(value.rawValue)
    }
}
