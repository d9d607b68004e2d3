/*
 * Writes the fields of a PronounInfoInput as bare name/value pairs, leaving the enclosing braces
 * to an obj() wrapper such as the ones in the option and screen-data adapters. pronouns and
 * preferNotToSay are required and always written; only selfDescribed can be left out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PronounInfoInput
import com.apollographql.apollo3.api.Optional.Present

object PronounInfoInput_InputAdapter : Adapter<PronounInfoInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PronounInfoInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PronounInfoInput) {
        writer.name("pronouns")
        // Each Pronoun is written as its rawValue string through Pronoun_ResponseAdapter, and an
        // empty list gives [].
        Pronoun_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.pronouns)

        // Absent omits the key, while Present(null) sends an explicit null.
        if (value.selfDescribed is Present) {
          writer.name("selfDescribed")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.selfDescribed)
        }

        writer.name("preferNotToSay")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.preferNotToSay)
    }
}
