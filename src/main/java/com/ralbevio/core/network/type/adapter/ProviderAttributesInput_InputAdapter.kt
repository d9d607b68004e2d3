/*
 * Serializes a ProviderAttributesInput, a set of optional provider filters, into variable JSON.
 * Every field is checked for Present, so Absent filters are left out and Present(null) ones are
 * sent as explicit nulls, with keys appearing in the order of the checks. Term uid fields go
 * through the adapter that the passed customScalarAdapters holds for TermUidScalar, so that
 * registration decides their JSON form. It writes no braces of its own and throws on reading.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProviderAttributesInput) {
        if (value.conditionTermUid is Present) {
          writer.name("conditionTermUid")
          // responseAdapterFor looks up the TermUidScalar adapter on every call; present() unwraps
          // the Optional first, then nullable() writes null for Present(null).
          customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).nullable().present().toJson(writer, customScalarAdapters, value.conditionTermUid)
        }
        if (value.displayNameSearch is Present) {
          writer.name("displayNameSearch")
          // obj() adds braces around TextSearchInput_InputAdapter's pairs, giving a nested
          // "displayNameSearch":{...} object.
          TextSearchInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.displayNameSearch)
        }
        if (value.displayNameSearchText is Present) {
          writer.name("displayNameSearchText")
          // The cast gives the checked field the Optional.Present<String?> type that
          // NullableStringAdapter.present() takes; after the is Present check it cannot fail.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayNameSearchText as Optional.Present<String?>)
        }
        if (value.firstName is Present) {
          writer.name("firstName")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName as Optional.Present<String?>)
        }
        if (value.isAcceptingNewPatients is Present) {
          writer.name("isAcceptingNewPatients")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAcceptingNewPatients)
        }
        if (value.isPracticing is Present) {
          writer.name("isPracticing")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPracticing)
        }
        if (value.lastName is Present) {
          writer.name("lastName")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName as Optional.Present<String?>)
        }
        if (value.medicalTermUids is Present) {
          writer.name("medicalTermUids")
          // Wrappers apply from the outside in: present() unwraps, nullable() allows a null list,
          // and list() writes a JSON array, passing each uid to the TermUidScalar adapter, so
          // Present(listOf(a, b)) gives "medicalTermUids":[a,b] in that adapter's form.
          customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).list().nullable().present().toJson(writer, customScalarAdapters, value.medicalTermUids)
        }
        if (value.minQualityPercentage is Present) {
          writer.name("minQualityPercentage")
          // NullableAnyAdapter writes the value by its runtime Kotlin type, such as number,
          // string, boolean, map or list, rather than by a schema type, so the stored type decides
          // the JSON form.
          NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.minQualityPercentage)
        }
        if (value.npi is Present) {
          writer.name("npi")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.npi as Optional.Present<String?>)
        }
        if (value.procedureTermUid is Present) {
          writer.name("procedureTermUid")
          customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).nullable().present().toJson(writer, customScalarAdapters, value.procedureTermUid)
        }
        if (value.specialtyTermUid is Present) {
          writer.name("specialtyTermUid")
          customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).nullable().present().toJson(writer, customScalarAdapters, value.specialtyTermUid)
        }
        if (value.types is Present) {
          writer.name("types")
          // Each ProviderTypeEnum is written inside a JSON array through
          // ProviderTypeEnum_ResponseAdapter's toJson; Present(null) sends null rather than an
          // empty list.
          ProviderTypeEnum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.types)
        }
        if (value.uid is Present) {
          writer.name("uid")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uid as Optional.Present<String?>)
        }
    }
}
