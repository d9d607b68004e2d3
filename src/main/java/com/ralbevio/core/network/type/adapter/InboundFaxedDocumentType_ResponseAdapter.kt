package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InboundFaxedDocumentType

public object InboundFaxedDocumentType_ResponseAdapter : Adapter<InboundFaxedDocumentType> {
  /**
   * Decoding goes through the raw value and InboundFaxedDocumentType.safeValueOf, which decides
   * the result for any string this client does not list.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): InboundFaxedDocumentType = reader.nextString()!!.let {
      InboundFaxedDocumentType.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [InboundFaxedDocumentType]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboundFaxedDocumentType,
  ) {
    writer.value(value.rawValue)
  }
}
