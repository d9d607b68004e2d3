/*
 * Writes a QualifiedPractitionersInput as three JSON object fields in the fixed order
 * taskDefinitionID, memberAccountID, state. Unlike the filter adapters, no field is checked for
 * Present, so every key is always written. The adapter cannot read: fromJson throws
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QualifiedPractitionersInput

@StabilityInferred(parameters = 1)
object QualifiedPractitionersInput_InputAdapter : Adapter<QualifiedPractitionersInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QualifiedPractitionersInput,
  ) {
    // Each name call must come before its value. StringAdapter takes a non-null String, so these
    // two IDs are never written as null.
    writer.name("taskDefinitionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskDefinitionID)
    writer.name("memberAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberAccountID)
    writer.name("state")
    USStates_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QualifiedPractitionersInput {
    throw IllegalStateException("Input type used in output position")
  }
}
