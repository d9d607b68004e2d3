package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderAttributesInput
import com.ralbevio.core.network.type.TermUidScalar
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
          customScalarAdapters.f(TermUidScalar.type).nullable().present().c(writer, customScalarAdapters, value.conditionTermUid)
        }
        if (value.displayNameSearch is Present) {
          writer.a0("displayNameSearch")
          // displayNameSearch nests a whole TextSearchInput object through its own input adapter.
          // displayNameSearchText is a separate field beside it.
          TextSearchInput_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, value.displayNameSearch)
        }
        if (value.displayNameSearchText is Present) {
          writer.a0("displayNameSearchText")
          NullableStringAdapter.present().c(writer, customScalarAdapters, value.displayNameSearchText)
        }
        if (value.firstName is Present) {
          writer.a0("firstName")
          NullableStringAdapter.present().c(writer, customScalarAdapters, value.firstName)
        }
        if (value.isAcceptingNewPatients is Present) {
          writer.a0("isAcceptingNewPatients")
          NullableBooleanAdapter.present().c(writer, customScalarAdapters, value.isAcceptingNewPatients)
        }
        if (value.isPracticing is Present) {
          writer.a0("isPracticing")
          NullableBooleanAdapter.present().c(writer, customScalarAdapters, value.isPracticing)
        }
        if (value.lastName is Present) {
          writer.a0("lastName")
          NullableStringAdapter.present().c(writer, customScalarAdapters, value.lastName)
        }
        if (value.medicalTermUids is Present) {
          writer.a0("medicalTermUids")
          // medicalTermUids wraps the same TermUidScalar adapter one level further. types does the
          // same with ProviderTypeEnum_ResponseAdapter.
          customScalarAdapters.f(TermUidScalar.type).list().nullable().present().c(writer, customScalarAdapters, value.medicalTermUids)
        }
        if (value.minQualityPercentage is Present) {
          writer.a0("minQualityPercentage")
          NullableAnyAdapter.present().c(writer, customScalarAdapters, value.minQualityPercentage)
        }
        if (value.npi is Present) {
          writer.a0("npi")
          NullableStringAdapter.present().c(writer, customScalarAdapters, value.npi)
        }
        if (value.procedureTermUid is Present) {
          writer.a0("procedureTermUid")
          customScalarAdapters.f(TermUidScalar.type).nullable().present().c(writer, customScalarAdapters, value.procedureTermUid)
        }
        if (value.specialtyTermUid is Present) {
          writer.a0("specialtyTermUid")
          customScalarAdapters.f(TermUidScalar.type).nullable().present().c(writer, customScalarAdapters, value.specialtyTermUid)
        }
        if (value.types is Present) {
          writer.a0("types")
          // Provider types reuse the response enum adapter when written as input.
          ProviderTypeEnum_ResponseAdapter.list().nullable().present().c(writer, customScalarAdapters, value.types)
        }
        if (value.uid is Present) {
          writer.a0("uid")
          NullableStringAdapter.present().c(writer, customScalarAdapters, value.uid)
        }
    }
}
