package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ImmunizationsAnswerEnum
import l2.a_2
import l2.r

public object ImmunizationsAnswerEnum_ResponseAdapter : a_2<ImmunizationsAnswerEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      r): ImmunizationsAnswerEnum = reader.nextString()!!.let {
      ImmunizationsAnswerEnum.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [ImmunizationsAnswerEnum]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ImmunizationsAnswerEnum,
  ) {
    // Only rawValue goes out, and fromJson reads that same raw form, so changing a constant's
    // rawValue changes what is sent over the wire.
    writer.B(value.rawValue)
  }
}
