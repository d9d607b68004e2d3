/*
 * Turns a CreateOrClaimAccountInput into name/value pairs for a GraphQL request, and refuses to
 * read one back. toJson never opens or closes an object itself, so the caller must already have
 * begun one, for example through obj(). The two required fields go through their adapters every
 * time. The two Optional fields keep an explicit null apart from a missing value.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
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
import com.ralbevio.core.network.type.CreateOrClaimAccountInput

@StabilityInferred(parameters = 1)
public object CreateOrClaimAccountInput_InputAdapter : Adapter<CreateOrClaimAccountInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateOrClaimAccountInput {
    // Input objects are only sent and never parsed, so any attempt to decode one fails here with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateOrClaimAccountInput,
  ) {
    // enrollmentSegmentID and affiliateInfo are written only when they are an Optional.Present. Otherwise the
    // key is left out of the object.
    if (value.enrollmentSegmentID is Optional.Present) {
      writer.name("enrollmentSegmentID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.enrollmentSegmentID)
    }
    writer.name("verificationFieldData")
    // Each list element is written as a nested object, or as null, so listOf(a, null) becomes
    // [{...}, null]. The list itself is not wrapped in nullable(), so it must be non-null.
    VerificationFieldData_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
            value.verificationFieldData)
    writer.name("accountPIIParams")
    AccountPIIParams_InputAdapter.obj().toJson(writer, customScalarAdapters,
            value.accountPIIParams)
    if (value.affiliateInfo is Optional.Present) {
      writer.name("affiliateInfo")
      // Optional.Present(null) writes "affiliateInfo": null, while Optional.Absent leaves the key
      // out.
      AffiliateInfoInput_InputAdapter.obj().nullable().present().toJson(writer,
              customScalarAdapters, value.affiliateInfo)
    }
  }
}
