/*
 * Writes EnrollLinkedAccountMemberInput as JSON pairs for a request: payerId as an integer,
 * groupNumber and memberId as strings, then fullSSN when present. Fields go out in that fixed
 * order into an object the caller must have opened, and fromJson always throws
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EnrollLinkedAccountMemberInput

object EnrollLinkedAccountMemberInput_InputAdapter :
    Adapter<EnrollLinkedAccountMemberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollLinkedAccountMemberInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollLinkedAccountMemberInput,
  ) {
    // payerId, groupNumber and memberId are written on every call, each key immediately followed
    // by its value as JsonWriter requires.
    writer.name("payerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.payerId)
    writer.name("groupNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupNumber)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    // fullSSN is the only conditional field. It is written only when it is an Optional.Present; otherwise the
    // key is absent.
    if (value.fullSSN is Optional.Present) {
      writer.name("fullSSN")
      // present() writes the inner String?, so Present(null) sends "fullSSN": null instead of
      // dropping the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fullSSN as Optional.Present<String?>)
    }
  }
}
