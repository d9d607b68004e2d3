/*
 * Converts the Pronoun enum to and from its JSON string form; it is used for the pronouns list
 * when a PronounInfoInput is serialized.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Pronoun

object Pronoun_ResponseAdapter : Adapter<Pronoun> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pronoun {
        // A JSON null fails the !! with NullPointerException; any string goes on to
        // Pronoun.safeValueOf.
        val rawValue = reader.nextString()!!
        return Pronoun.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pronoun) {
        writer.value(value.rawValue)
    }
}
