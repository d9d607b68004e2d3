/*
 * Writes a CreateVirtualVideoVisitInput as the fields of a JSON object for a GraphQL request, and
 * throws on any attempt to read one. Three fields are always written, and the other seven only
 * when they hold an Optional.Present. Keys come out in the order the statements appear. Each
 * field's adapter is picked to fit its shape: a nested object for coordinates, AnyAdapter for the
 * two free-form fields, nullable Int or String for the scalar ids, and a nullable Int list for
 * photoDocumentIds.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateVirtualVideoVisitInput

@StabilityInferred(parameters = 1)
object CreateVirtualVideoVisitInput_InputAdapter :
    Adapter<CreateVirtualVideoVisitInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateVirtualVideoVisitInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateVirtualVideoVisitInput) {
    // coordinates, reviewOfSystems and preCallQuestionnaire are written unconditionally. Every
    // other field here is emitted only when it is an Optional.Present.
    writer.name("coordinates")
    // obj() opens and closes braces around the fields that Coordinates_InputAdapter writes.
    // Because nullable() is not used here, the coordinates value is written as a non-null object.
    Coordinates_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
    if (value.segmentId is Optional.Present) {
      writer.name("segmentId")
      // Present(null) writes "segmentId": null, while Absent omits the key. The same holds for
      // each NullableIntAdapter.present() field below.
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.segmentId)
    }
    writer.name("reviewOfSystems")
    // Both of these fields use AnyAdapter and are never skipped, so the request always carries these
    // two keys.
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.reviewOfSystems)
    writer.name("preCallQuestionnaire")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.preCallQuestionnaire)
    if (value.connectionType is Optional.Present) {
      writer.name("connectionType")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.connectionType)
    }
    if (value.custodialMember is Optional.Present) {
      writer.name("custodialMember")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.custodialMember)
    }
    if (value.selectedPharmacy is Optional.Present) {
      writer.name("selectedPharmacy")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.selectedPharmacy)
    }
    if (value.photoDocumentIds is Optional.Present) {
      writer.name("photoDocumentIds")
      // For example, Present(listOf(3, null)) is written as [3,null], and Present(null) is written
      // as null.
      NullableIntAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.photoDocumentIds)
    }
    if (value.appClientType is Optional.Present) {
      writer.name("appClientType")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.appClientType)
    }
    if (value.custodialMemberUuid is Optional.Present) {
      writer.name("custodialMemberUuid")
      // custodialMemberUuid uses NullableStringAdapter while custodialMember uses NullableIntAdapter, so keep each adapter
      // matched to its own field.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.custodialMemberUuid as Optional.Present<String?>)
    }
  }
}
