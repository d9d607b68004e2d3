/*
 * Writes an UpdateMemberLocationSelectionInput as a JSON object with two required string fields,
 * accountId and selectedState, always in that order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateMemberLocationSelectionInput

object UpdateMemberLocationSelectionInput_InputAdapter : Adapter<UpdateMemberLocationSelectionInput> {
    /**
     * Always throws, because this input type is never read from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberLocationSelectionInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMemberLocationSelectionInput) {
        // Both fields are non-optional, so both keys are always written, with no Present check.
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("selectedState")
        StringAdapter.toJson(writer, customScalarAdapters, value.selectedState)
      }
}
