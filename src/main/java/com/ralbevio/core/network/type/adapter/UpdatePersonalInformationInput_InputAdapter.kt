/*
 * Writes an UpdatePersonalInformationInput as JSON for a request. Keys come in this order: an
 * optional clientMutationId, the required id, and the nested personalInformation object. Only
 * serialization is supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdatePersonalInformationInput
import com.apollographql.apollo3.api.Optional

object UpdatePersonalInformationInput_InputAdapter : Adapter<UpdatePersonalInformationInput> {
    /**
     * Always throws, because this input type never appears in a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalInformationInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonalInformationInput) {
        // Absent leaves the key out entirely, and Present(null) writes "clientMutationId":null.
        if (value.clientMutationId is Optional.Present) {
          writer.name("clientMutationId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("personalInformation")
        // obj(false) writes the nested object by delegating its fields to
        // UpdatePersonalInformation_InputAdapter. That adapter handles a different type from this
        // one, which wraps it together with id.
        UpdatePersonalInformation_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.personalInformation)
      }
}
