package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PronounInfoInputOption
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

object PronounInfoInputOption_InputAdapter : Adapter<PronounInfoInputOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PronounInfoInputOption = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PronounInfoInputOption) {
        // The key is omitted unless value is Present.
        if (value.value is Present) {
          writer.a0("value")
          // The nested object is delegated to PronounInfoInput_InputAdapter, which also writes the
          // required pronouns field of PronounsScreenData.
          Adapters.d(Adapters.b(Adapters.c(PronounInfoInput_InputAdapter, false))).c(writer, customScalarAdapters, value.value)
        }
    }
}
