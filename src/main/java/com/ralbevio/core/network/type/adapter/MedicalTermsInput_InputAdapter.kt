package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicalTermsInput
import com.ralbevio.core.network.type.TermUidScalar
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

object MedicalTermsInput_InputAdapter : Adapter<MedicalTermsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicalTermsInput {
    // Always throws: this input type is only written, never read back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicalTermsInput,
  ) {
    // Each field below is written only when Present; a field that is not Present is skipped, with
    // no key written at all.
    if (value.displayNameSearch is Present) {
      writer.a0("displayNameSearch")
      Adapters.d(Adapters.b(Adapters.c(TextSearchInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.displayNameSearch)
    }
    if (value.isVerified is Present) {
      writer.a0("isVerified")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.isVerified)
    }
    if (value.limit is Present) {
      writer.a0("limit")
      Adapters.d(Adapters.k).c(writer, customScalarAdapters, value.limit)
    }
    if (value.maxTier is Present) {
      writer.a0("maxTier")
      Adapters.d(Adapters.b(TierToIntArrayEnum_ResponseAdapter)).c(writer,
          customScalarAdapters, value.maxTier)
    }
    if (value.providerDescriptionSearch is Present) {
      writer.a0("providerDescriptionSearch")
      Adapters.d(Adapters.b(Adapters.c(TextSearchInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.providerDescriptionSearch)
    }
    if (value.providerTypes is Present) {
      writer.a0("providerTypes")
      Adapters.d(Adapters.b(Adapters.a(ProviderTypeEnum_ResponseAdapter))).c(writer,
          customScalarAdapters, value.providerTypes)
    }
    if (value.sortBy is Present) {
      writer.a0("sortBy")
      Adapters.d(Adapters.b(MedicalTermsSortEnum_ResponseAdapter)).c(writer,
          customScalarAdapters, value.sortBy)
    }
    if (value.sourceType is Present) {
      writer.a0("sourceType")
      Adapters.d(Adapters.b(Adapters.a(MedicalTermsSourceTypeEnum_ResponseAdapter))).c(writer,
          customScalarAdapters, value.sourceType)
    }
    if (value.uids is Present) {
      writer.a0("uids")
      // Unlike the other fields, the uids element adapter is looked up in customScalarAdapters by
      // TermUidScalar.type, so it depends on what is registered there.
      Adapters.d(Adapters.b(Adapters.a(customScalarAdapters.f(TermUidScalar.type)))).c(writer,
          customScalarAdapters, value.uids)
    }
    if (value.useSemanticSimilarity is Present) {
      writer.a0("useSemanticSimilarity")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.useSemanticSimilarity)
    }
  }
}
