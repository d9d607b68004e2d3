package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UUID
import com.ralbevio.core.network.type.UpdateCareDeliveryMemberInput
import l2.c_2

public object UpdateCareDeliveryMemberInput_InputAdapter :
    Adapter<UpdateCareDeliveryMemberInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCareDeliveryMemberInput {
    // Always throws, because this type is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCareDeliveryMemberInput
  ) {
    if(value.id is Optional.Present) {
      writer.a0("id")
      // id is written with whatever adapter customScalarAdapters holds for UUID.type. The output
      // for this key therefore depends on that registration, not on this object.
      c_2.d(c_2.b(customScalarAdapters.f(UUID.type))).c(writer,
          customScalarAdapters, value.id)
    }
    if(value.appType is Optional.Present) {
      // appType and gender are written through *_ResponseAdapter objects, and only their toJson is
      // used here.
      writer.a0("appType")
      c_2.d(c_2.b(CareDeliveryAppType_ResponseAdapter)).c(writer,
          customScalarAdapters, value.appType)
    }
    if(value.gender is Optional.Present) {
      writer.a0("gender")
      c_2.d(c_2.b(CareDeliveryGender_ResponseAdapter)).c(writer,
          customScalarAdapters, value.gender)
    }
    if(value.email is Optional.Present) {
      writer.a0("email")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.email)
    }
    // phoneNumbers and addresses get an extra c_2.a layer around their element adapters that
    // memberRecordSharingOptIn does not. Keep that nesting when changing either field's type.
    if(value.phoneNumbers is Optional.Present) {
      writer.a0("phoneNumbers")
      c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(
          CareDeliveryPhoneNumberInput_InputAdapter,
          false
      ))))).c(writer, customScalarAdapters, value.phoneNumbers)
    }
    if(value.addresses is Optional.Present) {
      writer.a0("addresses")
      c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(CareDeliveryAddressInput_InputAdapter,
          false
      ))))).c(writer, customScalarAdapters, value.addresses)
    }
    if(value.memberRecordSharingOptIn is Optional.Present) {
      writer.a0("memberRecordSharingOptIn")
      c_2.d(c_2.b(c_2.c(MemberRecordSharingOptInInput_InputAdapter, false))).c(writer,
          customScalarAdapters, value.memberRecordSharingOptIn)
    }
  }
}
