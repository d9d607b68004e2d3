/*
 * Writes an EncounterExistsInput as a GraphQL input object with two required string keys, taskID
 * and then accountID. Reading one is rejected, because input types only travel from client to
 * server.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EncounterExistsInput

@StabilityInferred(parameters = 1)
object EncounterExistsInput_InputAdapter : Adapter<EncounterExistsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EncounterExistsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EncounterExistsInput,
  ) {
    // Neither field is Optional, so both keys are written on every call, with no check for
    // presence.
    writer.name("taskID")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
