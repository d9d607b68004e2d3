/*
 * Writes a DeleteExternalProviderInput into JSON as two required string fields, serviceDeliveryId
 * followed by practitionerId. fromJson throws, so this adapter only writes request variables.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DeleteExternalProviderInput

object DeleteExternalProviderInput_InputAdapter : Adapter<DeleteExternalProviderInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteExternalProviderInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteExternalProviderInput) {
        // Both IDs use the non-null StringAdapter and are written every time, with no presence
        // check. No braces are written here, so the writer must already be inside an object.
        writer.name("serviceDeliveryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
        writer.name("practitionerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.practitionerId)
    }
}
