/*
 * Serializes a PutExpertOnPanelInput into GraphQL input fields, with no reading path. Both fields
 * are required and are always written, panelID first and then isAutoAssign.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PutExpertOnPanelInput

public object PutExpertOnPanelInput_InputAdapter : Adapter<PutExpertOnPanelInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PutExpertOnPanelInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PutExpertOnPanelInput,
  ) {
    // There is no Optional check here, because both properties must be sent on every request.
    writer.name("panelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.panelID)
    writer.name("isAutoAssign")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoAssign)
  }
}
