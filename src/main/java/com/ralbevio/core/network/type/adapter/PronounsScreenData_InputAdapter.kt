/*
 * Serializes PronounsScreenData, which carries one required pronouns object; fromJson throws
 * because the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.PronounsScreenData

object PronounsScreenData_InputAdapter : Adapter<PronounsScreenData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PronounsScreenData = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PronounsScreenData) {
        writer.name("pronouns")
        // obj() supplies the braces around the bare pairs that PronounInfoInput_InputAdapter
        // writes; there is no nullable() wrapper, so this field is always an object and never
        // null.
        PronounInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pronouns)
    }
}
