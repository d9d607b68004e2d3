/*
 * Serializes a MedicalTermsInput into the fields of a GraphQL input object, and refuses to read
 * one because the type only travels outward. Each of the ten optional properties is checked in
 * turn, and only those wrapped in Present are written. An absent property leaves no key, while
 * Present(null) writes an explicit null through the nullable wrapper. Nested text-search inputs,
 * enum lists and custom-scalar uids go to their own adapters. No beginObject or endObject call
 * appears, so the caller must already have opened the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MedicalTermsInput
import com.ralbevio.core.network.type.MedicalTermsSortEnum
import com.ralbevio.core.network.type.TermUidScalar
import com.apollographql.apollo3.api.Optional.Present

object MedicalTermsInput_InputAdapter : Adapter<MedicalTermsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicalTermsInput {
    // Always throws, because this adapter has no read path, so decoding a response into this type
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicalTermsInput,
  ) {
    // Example: if only limit is Present(20), the output is just the key limit with the number 20,
    // and every other key is skipped.
    if (value.displayNameSearch is Present) {
      writer.name("displayNameSearch")
      TextSearchInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.displayNameSearch)
    }
    // The cast after the is-check only restates the element type for the generic adapter, and the
    // check above guarantees it succeeds.
    if (value.isVerified is Present) {
      writer.name("isVerified")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isVerified as Optional.Present<Boolean?>)
    }
    if (value.limit is Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit as Optional.Present<Int?>)
    }
    if (value.maxTier is Present) {
      writer.name("maxTier")
      MedicalTermTierEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.maxTier)
    }
    if (value.providerDescriptionSearch is Present) {
      writer.name("providerDescriptionSearch")
      TextSearchInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.providerDescriptionSearch)
    }
    if (value.providerTypes is Present) {
      writer.name("providerTypes")
      ProviderTypeEnum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.providerTypes)
    }
    if (value.sortBy is Present) {
      writer.name("sortBy")
      MedicalTermsSortEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortBy as Optional.Present<MedicalTermsSortEnum?>)
    }
    if (value.sourceType is Present) {
      writer.name("sourceType")
      MedicalTermsSourceTypeEnum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.sourceType)
    }
    if (value.uids is Present) {
      writer.name("uids")
      // The uids adapter is looked up at run time by TermUidScalar.type in the scalar adapters
      // passed in, so how each uid is written depends on what was registered there.
      customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).list().nullable().present().toJson(writer,
          customScalarAdapters, value.uids)
    }
    if (value.useSemanticSimilarity is Present) {
      writer.name("useSemanticSimilarity")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.useSemanticSimilarity as Optional.Present<Boolean?>)
    }
  }
}
