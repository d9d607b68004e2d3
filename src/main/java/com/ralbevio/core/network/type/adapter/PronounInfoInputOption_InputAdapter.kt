/*
 * Serializes a PronounInfoInputOption, whose single optional value field holds a nested
 * PronounInfoInput or null. The nested fields are written by PronounInfoInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PronounInfoInputOption
import com.apollographql.apollo3.api.Optional.Present

object PronounInfoInputOption_InputAdapter : Adapter<PronounInfoInputOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PronounInfoInputOption = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PronounInfoInputOption) {
        if (value.value is Present) {
          writer.name("value")
          // present() unwraps the Optional, nullable() writes null for Present(null), and obj()
          // adds the braces the nested adapter does not write, e.g.
          // "value":{"pronouns":[...],"preferNotToSay":false}; Absent omits the key.
          PronounInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
