package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InfantBirthAnswer

public object InfantBirthAnswer_ResponseAdapter : Adapter<InfantBirthAnswer> {
  /**
   * The raw value is converted by InfantBirthAnswer.safeValueOf; toJson writes rawValue, so both
   * directions use the same raw strings.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): InfantBirthAnswer = reader.nextString()!!.let {
      InfantBirthAnswer.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [InfantBirthAnswer]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InfantBirthAnswer,
  ) {
    writer.value(value.rawValue)
  }
}
