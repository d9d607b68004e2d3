/*
 * Writes BackfillRelationshipInput as GraphQL request variables. The two account ids and
 * relationshipType are non-null Strings and are written every time. clientMutationId is added only
 * when Present. Keys come out in statement order, with the optional one between the ids and
 * relationshipType.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.BackfillRelationshipInput
import com.apollographql.apollo3.api.Optional.Present

object BackfillRelationshipInput_InputAdapter : Adapter<BackfillRelationshipInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackfillRelationshipInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BackfillRelationshipInput) {
    writer.name("careReceiverAccountId")
    // StringAdapter takes a non-null value, so no null or Optional check is done for the ids.
    StringAdapter.toJson(writer, customScalarAdapters, value.careReceiverAccountId)
    writer.name("caregiverAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.caregiverAccountId)
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      // Present(null) writes "clientMutationId": null, while Absent omits the key entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId)
    }
    writer.name("relationshipType")
    StringAdapter.toJson(writer, customScalarAdapters, value.relationshipType)
  }
}
