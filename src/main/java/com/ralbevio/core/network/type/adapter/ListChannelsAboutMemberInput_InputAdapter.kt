/*
 * Writes ListChannelsAboutMemberInput as GraphQL request variables, and reading this input type
 * back throws. toJson emits name/value pairs in a fixed order and leaves the enclosing object to
 * its caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListChannelsAboutMemberInput

public object ListChannelsAboutMemberInput_InputAdapter :
    Adapter<ListChannelsAboutMemberInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListChannelsAboutMemberInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListChannelsAboutMemberInput,
  ) {
    // ihAccountInput is always written; obj() places its fields inside a nested JSON object.
    writer.name("ihAccountInput")
    IhAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.ihAccountInput)

    // Absent leaves the key out, while Present(null) writes "nextToken": null, so the server can
    // tell the two cases apart.
    if (value.nextToken is Optional.Present) {
      writer.name("nextToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nextToken)
    }
  }
}
