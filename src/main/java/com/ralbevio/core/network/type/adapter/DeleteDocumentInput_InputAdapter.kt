/*
 * Writes a DeleteDocumentInput into JSON by writing documentID as a string and then passing the
 * nested requester to DocumentRequester_InputAdapter. Parsing throws, so this adapter is used only
 * when sending variables.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.DeleteDocumentInput

object DeleteDocumentInput_InputAdapter : Adapter<DeleteDocumentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDocumentInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDocumentInput) {
        writer.name("documentID")
        StringAdapter.toJson(writer, customScalarAdapters, value.documentID)
        writer.name("requester")
        // obj() puts object braces around the fields that DocumentRequester_InputAdapter writes,
        // so requester comes out as its own nested JSON object.
        DocumentRequester_InputAdapter.obj().toJson(writer, customScalarAdapters, value.requester)
    }
}
