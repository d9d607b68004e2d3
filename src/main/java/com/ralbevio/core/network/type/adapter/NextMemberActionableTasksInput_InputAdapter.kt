/*
 * Writes a NextMemberActionableTasksInput into an open GraphQL input object. Its only field,
 * includeRelatedServiceDeliveryTasks, is an Optional nullable boolean. Reading the type from JSON
 * throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.NextMemberActionableTasksInput
import com.apollographql.apollo3.api.Optional.Present

object NextMemberActionableTasksInput_InputAdapter : Adapter<NextMemberActionableTasksInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NextMemberActionableTasksInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NextMemberActionableTasksInput,
  ) {
    // When the flag is Absent nothing is written, so the object stays empty ({} once the caller
    // adds braces); Present(true), Present(false) and Present(null) write true, false or null
    // respectively.
    if (value.includeRelatedServiceDeliveryTasks is Present) {
      writer.name("includeRelatedServiceDeliveryTasks")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeRelatedServiceDeliveryTasks)
    }
  }
}
