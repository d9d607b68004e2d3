/*
 * Writes a CustomIdInput into an already-open JSON object for a GraphQL request, and throws if
 * used to read. Keys follow statement order: archivedAt, employeeId, employerId, id. The optional
 * archivedAt is a DateType custom scalar, so its adapter is looked up in customScalarAdapters at
 * call time rather than fixed in this file.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomIdInput
import com.ralbevio.core.network.type.DateType

@StabilityInferred(parameters = 1)
object CustomIdInput_InputAdapter :
    Adapter<CustomIdInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CustomIdInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CustomIdInput) {
    if (value.archivedAt is Optional.Present) {
      writer.name("archivedAt")
      // responseAdapterFor returns the adapter registered for DateType in customScalarAdapters, so
      // how archivedAt appears in JSON depends on that registration. nullable().present() then
      // unwraps the Optional.Present and writes null for a null date.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.archivedAt)
    }
    // employeeId and employerId are always written, while archivedAt and id are written only when
    // they are Optional.Present.
    writer.name("employeeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("employerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.employerId)
    if (value.id is Optional.Present) {
      writer.name("id")
      // Present(null) writes "id": null, while Absent leaves the key out.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.id)
    }
  }
}
