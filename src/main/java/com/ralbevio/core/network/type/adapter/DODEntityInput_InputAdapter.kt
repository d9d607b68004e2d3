/*
 * Serializes a DODEntityInput into GraphQL input JSON as two keys that are always written:
 * DODEntityID as a string, and DODEntityType through the enum adapter's raw value. Reading is not
 * supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DODEntityInput

object DODEntityInput_InputAdapter : Adapter<DODEntityInput> {

    /**
     * Always throws, since this adapter only writes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DODEntityInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DODEntityInput) {
    // There is no beginObject or endObject here, so the caller must already have opened the JSON
    // object.
    writer.name("DODEntityID")
    StringAdapter.toJson(writer, customScalarAdapters, value.DODEntityID)
    writer.name("DODEntityType")
    DODEntityTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.DODEntityType)
  }
}
