package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InquiryTypeInput
import l2.a_2
import l2.r

public object InquiryTypeInput_ResponseAdapter : a_2<InquiryTypeInput> {
  /**
   * Despite the Input suffix this decodes like the other enum adapters: raw value in,
   * InquiryTypeInput.safeValueOf applied, and rawValue written back out.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      InquiryTypeInput = reader.nextString()!!.let {
      InquiryTypeInput.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [InquiryTypeInput]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: InquiryTypeInput,
  ) {
    writer.B(value.rawValue)
  }
}
