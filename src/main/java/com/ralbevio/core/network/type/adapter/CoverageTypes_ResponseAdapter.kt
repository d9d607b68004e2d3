/*
 * Maps the CoverageTypes enum to and from its raw JSON string: reading hands the string to
 * safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CoverageTypes

internal object CoverageTypes_ResponseAdapter : Adapter<CoverageTypes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverageTypes {
      // The !! throws NullPointerException when the field holds JSON null, so this field must be
      // non-null in the response.
      return CoverageTypes.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoverageTypes
    ) {
      writer.value(value.rawValue)
    }
}
