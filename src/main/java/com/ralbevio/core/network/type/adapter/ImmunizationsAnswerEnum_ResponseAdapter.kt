package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ImmunizationsAnswerEnum

public object ImmunizationsAnswerEnum_ResponseAdapter : Adapter<ImmunizationsAnswerEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): ImmunizationsAnswerEnum = reader.nextString()!!.let {
      ImmunizationsAnswerEnum.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [ImmunizationsAnswerEnum]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImmunizationsAnswerEnum,
  ) {
    // Only rawValue goes out, and fromJson reads that same raw form, so changing a constant's
    // rawValue changes what is sent over the wire.
    writer.value(value.rawValue)
  }
}
