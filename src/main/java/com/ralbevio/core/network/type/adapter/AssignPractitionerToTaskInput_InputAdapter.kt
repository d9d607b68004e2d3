/*
 * Serializes an AssignPractitionerToTaskInput into GraphQL request JSON by writing its two string
 * fields, taskId then practitionerId, as name/value pairs through StringAdapter. fromJson throws
 * because an input type is only ever written, never read.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssignPractitionerToTaskInput

object AssignPractitionerToTaskInput_InputAdapter : Adapter<AssignPractitionerToTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignPractitionerToTaskInput {
    // Any attempt to parse this type from a response fails here rather than returning a partial
    // object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AssignPractitionerToTaskInput) {
    writer.name("taskId")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
    writer.name("practitionerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerId)
  }
}
