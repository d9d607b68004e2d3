/*
 * Produces request JSON for ListGroupChannelsByMetadataInput: the metadata key and value are
 * always written as strings, then nextToken only if Present. fromJson throws because this input
 * type is only written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListGroupChannelsByMetadataInput

public object ListGroupChannelsByMetadataInput_InputAdapter :
    Adapter<ListGroupChannelsByMetadataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListGroupChannelsByMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListGroupChannelsByMetadataInput,
  ) {
    // Both metadata fields use the non-null StringAdapter, so each must be given a value.
    writer.name("metadataKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.metadataKey)

    writer.name("metadataValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.metadataValue)

    // Absent leaves the key out entirely; Present(null) sends "nextToken": null and Present("t")
    // sends "nextToken":"t".
    if (value.nextToken is Optional.Present) {
      writer.name("nextToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nextToken)
    }
  }
}
