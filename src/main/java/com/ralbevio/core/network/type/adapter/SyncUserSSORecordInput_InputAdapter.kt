/*
 * Writes a SyncUserSSORecordInput as GraphQL request variables. Three required string ids are
 * always sent, interleaved in code order with two Optional ids that are sent only when Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SyncUserSSORecordInput
import com.apollographql.apollo3.api.Optional.Present

public object SyncUserSSORecordInput_InputAdapter :
    Adapter<SyncUserSSORecordInput> {
  /**
   * Reading this input type from a response is unsupported and always throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SyncUserSSORecordInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SyncUserSSORecordInput) {
    writer.name("auth0UserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    // clientMutationId sits between two required fields, so the key order in the output follows
    // this method rather than grouping required fields first.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.clientMutationId)
    }
    writer.name("fhirPatientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
    if (value.identityProviderId is Present) {
      writer.name("identityProviderId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.identityProviderId)
    }
    // ssoId closes the object. StringAdapter accepts only a non-null String, so each required id
    // here always has a string value.
    writer.name("ssoId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoId)
  }
}
