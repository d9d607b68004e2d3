/*
 * Turns an EndSymptomsListInput into variable JSON. The episodeOfCare string is always written,
 * and the symptoms list is written only when it is set. The symptoms adapter is built in layers so
 * that the list, the list itself being null, and null elements inside it can each be expressed.
 * Reading one back always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndSymptomsListInput

public object EndSymptomsListInput_InputAdapter : Adapter<EndSymptomsListInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndSymptomsListInput {
    // Input types are write-only here, so any call in the response direction fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndSymptomsListInput,
  ) {
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    // symptoms is optional. The key is written only when the value is an Optional.Present; otherwise it is
    // left out of the object entirely.
    if (value.symptoms is Optional.Present) {
      writer.name("symptoms")
      // The layers run from the inside out: element strings may be null, the list may be null, and
      // present() unwraps the Optional. For example, Present(listOf("cough", null)) gives
      // "symptoms": ["cough", null], Present(null) gives "symptoms": null, and Absent writes no
      // key.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.symptoms)
    }
  }
}
