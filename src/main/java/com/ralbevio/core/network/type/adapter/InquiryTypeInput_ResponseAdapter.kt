package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InquiryTypeInput

public object InquiryTypeInput_ResponseAdapter : Adapter<InquiryTypeInput> {
  /**
   * Despite the Input suffix this decodes like the other enum adapters: raw value in,
   * InquiryTypeInput.safeValueOf applied, and rawValue written back out.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InquiryTypeInput = reader.nextString()!!.let {
      InquiryTypeInput.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [InquiryTypeInput]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InquiryTypeInput,
  ) {
    writer.value(value.rawValue)
  }
}
