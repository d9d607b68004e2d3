/*
 * Writes a DismissDetails into JSON. Both of its fields are optional, and each is written only if
 * the caller supplied it. reasonForDismissal is written through ReasonForDismissal_ResponseAdapter
 * and otherReason as a nullable string. When both are Absent, this adapter writes nothing at all.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DismissDetails
import com.apollographql.apollo3.api.Optional.Present

object DismissDetails_InputAdapter : Adapter<DismissDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissDetails {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissDetails) {
        if (value.reasonForDismissal is Present) {
            writer.name("reasonForDismissal")
            // nullable() lets Present(null) write a JSON null. present() unwraps the Optional
            // before ReasonForDismissal_ResponseAdapter writes a non-null value.
            ReasonForDismissal_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reasonForDismissal)
        }
        if (value.otherReason is Present) {
            writer.name("otherReason")
            // The same presence rule applies here: Absent leaves the key out, and Present(null)
            // writes the key with a null value.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.otherReason)
        }
    }
}
