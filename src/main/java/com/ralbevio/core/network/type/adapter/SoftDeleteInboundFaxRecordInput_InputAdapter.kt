/*
 * Writes a SoftDeleteInboundFaxRecordInput as one required faxId string and refuses to read the
 * type back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SoftDeleteInboundFaxRecordInput

public object SoftDeleteInboundFaxRecordInput_InputAdapter :
        Adapter<SoftDeleteInboundFaxRecordInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SoftDeleteInboundFaxRecordInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SoftDeleteInboundFaxRecordInput,
    ) {
        writer.name("faxId") 
        // StringAdapter takes a non-null String, so faxId is always sent. There is no Optional
        // check, unlike the adapters that have optional fields.
        StringAdapter.toJson(writer, customScalarAdapters, value.faxId)
    }
}
