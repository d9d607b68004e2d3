/*
 * Maps InvoiceStatus to and from a JSON string, resolving the text it reads with
 * InvoiceStatus.safeValueOf and writing the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InvoiceStatus

object InvoiceStatus_ResponseAdapter :
    Adapter<InvoiceStatus> {

    /**
     * A null in the JSON throws at the !! instead of reaching safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceStatus = reader.nextString()!!.let {
        InvoiceStatus.safeValueOf(it)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoiceStatus) {
        writer.value(value.rawValue)
    }
}
