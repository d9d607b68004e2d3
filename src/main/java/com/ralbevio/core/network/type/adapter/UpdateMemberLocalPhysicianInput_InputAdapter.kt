/*
 * Writes an UpdateMemberLocalPhysicianInput as JSON for a request. The required case ID always
 * comes first. The optional fullName and address follow, each only when its Optional is Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateMemberLocalPhysicianInput
import com.apollographql.apollo3.api.Optional

object UpdateMemberLocalPhysicianInput_InputAdapter : Adapter<UpdateMemberLocalPhysicianInput> {
    /**
     * Always throws, since this input type is only written and never parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberLocalPhysicianInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMemberLocalPhysicianInput) {
        // This key is always written, even when the string is empty.
        writer.name("expertMedicalOpinionCaseID")
        StringAdapter.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
        // For example, Absent writes nothing, and Present("Dr A") writes "fullName":"Dr A".
        if (value.fullName is Optional.Present) {
          writer.name("fullName")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fullName)
        }
        if (value.address is Optional.Present) {
          writer.name("address")
          // The adapter chain works from the outside in: present() unwraps the Optional,
          // nullable() writes a JSON null for Present(null), and obj(false) writes a non-null
          // address as a nested object through AddressInput_InputAdapter.
          AddressInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.address)
        }
      }
}
