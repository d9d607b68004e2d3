package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProviderAttributesInput
import com.ralbevio.core.network.type.TermUidScalar
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

object ProviderAttributesInput_InputAdapter : Adapter<ProviderAttributesInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProviderAttributesInput = throw IllegalStateException("Input type used in output position")

    /**
     * Each field is written only when Present, in the order listed. An input with every field
     * absent writes no keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProviderAttributesInput) {
        if (value.conditionTermUid is Present) {
          writer.a0("conditionTermUid")
          // Term uid fields use the adapter registered in customScalarAdapters for
          // TermUidScalar.type, so their encoding follows that registration.
          Adapters.d(Adapters.b(customScalarAdapters.f(TermUidScalar.type))).c(writer, customScalarAdapters, value.conditionTermUid)
        }
        if (value.displayNameSearch is Present) {
          writer.a0("displayNameSearch")
          // displayNameSearch nests a whole TextSearchInput object through its own input adapter.
          // displayNameSearchText is a separate field beside it.
          Adapters.d(Adapters.b(Adapters.c(TextSearchInput_InputAdapter, false))).c(writer, customScalarAdapters, value.displayNameSearch)
        }
        if (value.displayNameSearchText is Present) {
          writer.a0("displayNameSearchText")
          Adapters.d(Adapters.i).c(writer, customScalarAdapters, value.displayNameSearchText)
        }
        if (value.firstName is Present) {
          writer.a0("firstName")
          Adapters.d(Adapters.i).c(writer, customScalarAdapters, value.firstName)
        }
        if (value.isAcceptingNewPatients is Present) {
          writer.a0("isAcceptingNewPatients")
          Adapters.d(Adapters.l).c(writer, customScalarAdapters, value.isAcceptingNewPatients)
        }
        if (value.isPracticing is Present) {
          writer.a0("isPracticing")
          Adapters.d(Adapters.l).c(writer, customScalarAdapters, value.isPracticing)
        }
        if (value.lastName is Present) {
          writer.a0("lastName")
          Adapters.d(Adapters.i).c(writer, customScalarAdapters, value.lastName)
        }
        if (value.medicalTermUids is Present) {
          writer.a0("medicalTermUids")
          // medicalTermUids wraps the same TermUidScalar adapter one level further. types does the
          // same with ProviderTypeEnum_ResponseAdapter.
          Adapters.d(Adapters.b(Adapters.a(customScalarAdapters.f(TermUidScalar.type)))).c(writer, customScalarAdapters, value.medicalTermUids)
        }
        if (value.minQualityPercentage is Present) {
          writer.a0("minQualityPercentage")
          Adapters.d(Adapters.m).c(writer, customScalarAdapters, value.minQualityPercentage)
        }
        if (value.npi is Present) {
          writer.a0("npi")
          Adapters.d(Adapters.i).c(writer, customScalarAdapters, value.npi)
        }
        if (value.procedureTermUid is Present) {
          writer.a0("procedureTermUid")
          Adapters.d(Adapters.b(customScalarAdapters.f(TermUidScalar.type))).c(writer, customScalarAdapters, value.procedureTermUid)
        }
        if (value.specialtyTermUid is Present) {
          writer.a0("specialtyTermUid")
          Adapters.d(Adapters.b(customScalarAdapters.f(TermUidScalar.type))).c(writer, customScalarAdapters, value.specialtyTermUid)
        }
        if (value.types is Present) {
          writer.a0("types")
          // Provider types reuse the response enum adapter when written as input.
          Adapters.d(Adapters.b(Adapters.a(ProviderTypeEnum_ResponseAdapter))).c(writer, customScalarAdapters, value.types)
        }
        if (value.uid is Present) {
          writer.a0("uid")
          Adapters.d(Adapters.i).c(writer, customScalarAdapters, value.uid)
        }
    }
}
