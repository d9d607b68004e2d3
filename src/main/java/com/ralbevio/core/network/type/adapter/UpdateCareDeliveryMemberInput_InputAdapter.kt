/*
 * Serializes an UpdateCareDeliveryMemberInput field by field, writing a key only for values that
 * are Optional.Present. fromJson always throws, because this type is only sent. It mixes three
 * kinds of adapter: a custom scalar adapter looked up at call time for id, enum response adapters
 * for appType and gender, and nested input adapters for the list and object fields.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UUID
import com.ralbevio.core.network.type.UpdateCareDeliveryMemberInput

public object UpdateCareDeliveryMemberInput_InputAdapter :
    Adapter<UpdateCareDeliveryMemberInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCareDeliveryMemberInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCareDeliveryMemberInput
  ) {
    if(value.id is Optional.Present) {
      writer.name("id")
      // The UUID adapter comes from the customScalarAdapters passed in. The JSON written for id
      // therefore depends on what the caller registered for UUID.type, not on this file.
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if(value.appType is Optional.Present) {
      writer.name("appType")
      // An adapter named *_ResponseAdapter is reused on the input side here, and only its toJson
      // runs.
      CareDeliveryAppType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.appType)
    }
    if(value.gender is Optional.Present) {
      writer.name("gender")
      CareDeliveryGender_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.gender)
    }
    if(value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    // phoneNumbers and addresses get an extra list() layer around their element adapters that
    // memberRecordSharingOptIn does not. Keep that nesting when changing either field's type.
    if(value.phoneNumbers is Optional.Present) {
      writer.name("phoneNumbers")
      // Nullability sits at two levels: the whole list may be null, and so may each element.
      // Present(listOf(x, null)) writes "phoneNumbers":[{...},null], while Present(null) writes
      // "phoneNumbers":null.
      CareDeliveryPhoneNumberInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
    if(value.addresses is Optional.Present) {
      writer.name("addresses")
      CareDeliveryAddressInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.addresses)
    }
    if(value.memberRecordSharingOptIn is Optional.Present) {
      writer.name("memberRecordSharingOptIn")
      MemberRecordSharingOptInInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.memberRecordSharingOptIn)
    }
  }
}
