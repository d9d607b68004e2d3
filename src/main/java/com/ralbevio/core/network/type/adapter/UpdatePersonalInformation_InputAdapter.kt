/*
 * Serializes an UpdatePersonalInformation value into GraphQL input JSON for Apollo, and refuses to
 * read one back because fromJson always throws IllegalStateException. toJson writes up to four
 * name/value pairs in a fixed order: cellPhone, cellPhoneNotificationAllowed,
 * marketingEmailAllowed, notificationPhoneType. It never calls beginObject or endObject, so the
 * caller must already have opened an object on the writer. When every field is absent, the call
 * writes nothing at all.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdatePersonalInformation

public object UpdatePersonalInformation_InputAdapter : Adapter<UpdatePersonalInformation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalInformation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePersonalInformation,
  ) {
    // Each block below runs only when the field is an Optional.Present; otherwise neither its key nor its
    // value is written.
    if (value.cellPhone is Optional.Present) {
      writer.name("cellPhone")
      // present() unwraps the Optional.Present before the nullable adapter writes it.
      // Optional.Present("abc") writes "cellPhone": "abc", and Optional.Present(null) writes
      // "cellPhone": null, which is not the same as leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cellPhone)
    }
    if (value.cellPhoneNotificationAllowed is Optional.Present) {
      writer.name("cellPhoneNotificationAllowed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.cellPhoneNotificationAllowed)
    }
    if (value.marketingEmailAllowed is Optional.Present) {
      writer.name("marketingEmailAllowed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.marketingEmailAllowed)
    }
    if (value.notificationPhoneType is Optional.Present) {
      writer.name("notificationPhoneType")
      // The enum goes through PhoneTypeEnum_ResponseAdapter, wrapped in the same present() layer as
      // the scalar fields above.
      PhoneTypeEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.notificationPhoneType)
    }
  }
}
