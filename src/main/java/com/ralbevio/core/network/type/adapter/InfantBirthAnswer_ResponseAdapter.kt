package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InfantBirthAnswer
import l2.a_2
import l2.r

public object InfantBirthAnswer_ResponseAdapter : a_2<InfantBirthAnswer> {
  /**
   * The raw value is converted by InfantBirthAnswer.safeValueOf; toJson writes rawValue, so both
   * directions use the same raw strings.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      r): InfantBirthAnswer = reader.nextString()!!.let {
      InfantBirthAnswer.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [InfantBirthAnswer]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: InfantBirthAnswer,
  ) {
    writer.B(value.rawValue)
  }
}
