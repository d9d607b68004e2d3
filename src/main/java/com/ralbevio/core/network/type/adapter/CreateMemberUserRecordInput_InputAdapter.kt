package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateMemberUserRecordInput
import com.ralbevio.core.network.type.DateType
import l2.c_2
import l2.r0_2

/**
 * Input adapter for [CreateMemberUserRecordInput]
 */
object CreateMemberUserRecordInput_InputAdapter : Adapter<CreateMemberUserRecordInput> {
  /**
   * This always throws, because this input type is only written into request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberUserRecordInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMemberUserRecordInput) {
    // Keys come out in this fixed order. acceptedTos, dob, email, fhirPatientId, firstName,
    // lastName and ssLast4 are always written; the rest appear only as r0_2.
    writer.a0("acceptedTos")
    c_2.f.toJson(writer, customScalarAdapters, value.acceptedTos)
    if (value.acceptedTosAt is r0_2) {
      writer.a0("acceptedTosAt")
      // The date adapter is looked up in customScalarAdapters by DateType.type on every write, so
      // its encoding depends on what the caller registered.
      c_2.d(c_2.b(customScalarAdapters.f(DateType.type))).c(writer, customScalarAdapters, value.acceptedTosAt as r0_2)
    }
    if (value.auth0UserId is r0_2) {
      writer.a0("auth0UserId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.auth0UserId as r0_2)
    }
    if (value.chosenName is r0_2) {
      writer.a0("chosenName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.chosenName as r0_2)
    }
    if (value.claimAccount is r0_2) {
      writer.a0("claimAccount")
      c_2.d(c_2.l).c(writer, customScalarAdapters, value.claimAccount as r0_2)
    }
    if (value.clientMutationId is r0_2) {
      writer.a0("clientMutationId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId as r0_2)
    }
    writer.a0("dob")
    c_2.a.toJson(writer, customScalarAdapters, value.dob)
    writer.a0("email")
    c_2.a.toJson(writer, customScalarAdapters, value.email)
    writer.a0("fhirPatientId")
    c_2.a.toJson(writer, customScalarAdapters, value.fhirPatientId)
    writer.a0("firstName")
    c_2.a.toJson(writer, customScalarAdapters, value.firstName)
    if (value.gender is r0_2) {
      writer.a0("gender")
      c_2.d(c_2.b(GenderTypesEnum_ResponseAdapter)).c(writer, customScalarAdapters, value.gender as r0_2)
    }
    if (value.identityProviderId is r0_2) {
      writer.a0("identityProviderId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.identityProviderId as r0_2)
    }
    writer.a0("lastName")
    c_2.a.toJson(writer, customScalarAdapters, value.lastName)
    // If password is not an r0_2, no password key is sent at all.
    if (value.password is r0_2) {
      writer.a0("password")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.password as r0_2)
    }
    if (value.phoneNumber is r0_2) {
      writer.a0("phoneNumber")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.phoneNumber as r0_2)
    }
    writer.a0("ssLast4")
    c_2.a.toJson(writer, customScalarAdapters, value.ssLast4)
    if (value.ssoId is r0_2) {
      writer.a0("ssoId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.ssoId as r0_2)
    }
    if (value.ssoSession is r0_2) {
      writer.a0("ssoSession")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.ssoSession as r0_2)
    }
  }
}
