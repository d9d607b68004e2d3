package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateVirtualVideoVisitInput
import l2.c_2

@StabilityInferred(parameters = 1)
object CreateVirtualVideoVisitInput_InputAdapter :
    Adapter<CreateVirtualVideoVisitInput> {
  /**
   * Parsing always throws, because this input type is only ever serialised into requests.
   */
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateVirtualVideoVisitInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateVirtualVideoVisitInput) {
    // coordinates, reviewOfSystems and preCallQuestionnaire are written unconditionally. Every
    // other field here is emitted only when it is an Optional.Present.
    writer.a0("coordinates")
    c_2.c(Coordinates_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.coordinates)
    if (value.segmentId is Optional.Present) {
      writer.a0("segmentId")
      c_2.d(c_2.k)
          .c(writer, customScalarAdapters, value.segmentId)
    }
    writer.a0("reviewOfSystems")
    // Both of these fields use c_2.g and are never skipped, so the request always carries these
    // two keys.
    c_2.g.toJson(writer, customScalarAdapters,
        value.reviewOfSystems)
    writer.a0("preCallQuestionnaire")
    c_2.g.toJson(writer, customScalarAdapters,
        value.preCallQuestionnaire)
    if (value.connectionType is Optional.Present) {
      writer.a0("connectionType")
      c_2.d(c_2.k)
          .c(writer, customScalarAdapters, value.connectionType)
    }
    if (value.custodialMember is Optional.Present) {
      writer.a0("custodialMember")
      c_2.d(c_2.k)
          .c(writer, customScalarAdapters, value.custodialMember)
    }
    if (value.selectedPharmacy is Optional.Present) {
      writer.a0("selectedPharmacy")
      c_2.d(c_2.k)
          .c(writer, customScalarAdapters, value.selectedPharmacy)
    }
    if (value.photoDocumentIds is Optional.Present) {
      writer.a0("photoDocumentIds")
      c_2.d(c_2.b(c_2.a(c_2.k)))
          .c(writer, customScalarAdapters, value.photoDocumentIds)
    }
    if (value.appClientType is Optional.Present) {
      writer.a0("appClientType")
      c_2.d(c_2.k)
          .c(writer, customScalarAdapters, value.appClientType)
    }
    if (value.custodialMemberUuid is Optional.Present) {
      writer.a0("custodialMemberUuid")
      // custodialMemberUuid uses c_2.i while custodialMember uses c_2.k, so keep each adapter
      // matched to its own field.
      c_2.d(c_2.i)
          .c(writer, customScalarAdapters, value.custodialMemberUuid)
    }
  }
}
