/*
 * Writes a RaceEthnicityInfoInput as GraphQL input fields in a set order: raceEthnicities as an
 * array of enum raw strings, then an optional selfDescribed string, then preferNotToSay as a
 * boolean. fromJson throws IllegalStateException, so the adapter works in the writing direction
 * only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RaceEthnicityInfoInput

public object RaceEthnicityInfoInput_InputAdapter : Adapter<RaceEthnicityInfoInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RaceEthnicityInfoInput
  ) {
    writer.name("raceEthnicities")
    // list() writes a JSON array with each entry going through RaceEthnicity_ResponseAdapter, so
    // an empty list gives [] rather than leaving the key out.
    RaceEthnicity_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.raceEthnicities)
    // Unless selfDescribed is an Optional.Present, its key is omitted entirely rather than written without a
    // value.
    if (value.selfDescribed is Optional.Present) {
      writer.name("selfDescribed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.selfDescribed)
    }
    writer.name("preferNotToSay")
    // preferNotToSay has no presence check, so it is always written.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.preferNotToSay)
  }

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RaceEthnicityInfoInput = throw
      IllegalStateException("Input type used in output position")
}
