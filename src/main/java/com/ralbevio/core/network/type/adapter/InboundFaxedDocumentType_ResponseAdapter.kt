package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InboundFaxedDocumentType
import l2.a_2
import l2.r

public object InboundFaxedDocumentType_ResponseAdapter : a_2<InboundFaxedDocumentType> {
  /**
   * Decoding goes through the raw value and InboundFaxedDocumentType.safeValueOf, which decides
   * the result for any string this client does not list.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      r): InboundFaxedDocumentType = reader.nextString()!!.let {
      InboundFaxedDocumentType.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [InboundFaxedDocumentType]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: InboundFaxedDocumentType,
  ) {
    writer.B(value.rawValue)
  }
}
