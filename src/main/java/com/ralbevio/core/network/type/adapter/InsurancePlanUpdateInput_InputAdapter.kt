/*
 * Serializes an InsurancePlanUpdateInput into the members of a GraphQL input object for Apollo; it
 * only writes, and any attempt to read one throws. toJson emits name/value pairs in a fixed order
 * but no braces, so the caller must open and close the object, as obj() does when this adapter is
 * nested in a list. An Optional field is written only when it is Optional.Present, so Absent
 * leaves the key out while Present(null) sends an explicit null. The five non-Optional fields go
 * through StringAdapter and are written on every call. The two dates take whatever adapter
 * customScalarAdapters holds for DateType.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.InsurancePlanUpdateInput
import com.apollographql.apollo3.api.Optional

internal object InsurancePlanUpdateInput_InputAdapter : Adapter<InsurancePlanUpdateInput> {
  /**
   * Any call throws IllegalStateException without touching reader, so this type cannot be parsed
   * from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlanUpdateInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Appends members to an object the caller has already begun; nothing here calls beginObject or
   * endObject.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlanUpdateInput,
  ) {
    // The is-check decides whether the key appears at all; present() then unwraps the Optional and
    // NullableBooleanAdapter writes true, false or null. Example: Present(null) emits
    // "careTeamAccessibleOnly": null, while Absent emits nothing.
    if (value.careTeamAccessibleOnly is Optional.Present) {
      writer.name("careTeamAccessibleOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.careTeamAccessibleOnly)
    }
    // carrierName is not Optional, so it is written on every call, and StringAdapter expects a
    // non-null String.
    writer.name("carrierName")
    StringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
    if (value.cchPayerId is Optional.Present) {
      writer.name("cchPayerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cchPayerId)
    }
    // customerId and customerName are both required strings here, so they have no presence check.
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
    writer.name("customerName")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerName)
    if (value.displayBDC is Optional.Present) {
      writer.name("displayBDC")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayBDC)
    }
    if (value.enableClaimsActivity is Optional.Present) {
      writer.name("enableClaimsActivity")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableClaimsActivity)
    }
    if (value.enableClaimsSupport is Optional.Present) {
      writer.name("enableClaimsSupport")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableClaimsSupport)
    }
    if (value.enableFG is Optional.Present) {
      writer.name("enableFG")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableFG)
    }
    if (value.expirationDate is Optional.Present) {
      writer.name("expirationDate")
      // The date goes through the adapter registered for the DateType scalar in
      // customScalarAdapters, so its JSON form depends on that registration; nullable() lets
      // Present(null) write a JSON null.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
          customScalarAdapters, value.expirationDate)
    }
    if (value.fsaLink is Optional.Present) {
      writer.name("fsaLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fsaLink)
    }
    if (value.hra is Optional.Present) {
      writer.name("hra")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hra)
    }
    if (value.hsaLink is Optional.Present) {
      writer.name("hsaLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hsaLink)
    }
    if (value.importedCarrierName is Optional.Present) {
      writer.name("importedCarrierName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.importedCarrierName)
    }
    if (value.importedPlanName is Optional.Present) {
      writer.name("importedPlanName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.importedPlanName)
    }
    if (value.planDetailsConfigSlug is Optional.Present) {
      writer.name("planDetailsConfigSlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.planDetailsConfigSlug)
    }
    if (value.planId is Optional.Present) {
      writer.name("planId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.planId)
    }
    writer.name("planName")
    StringAdapter.toJson(writer, customScalarAdapters, value.planName)
    if (value.planWebsiteLink is Optional.Present) {
      writer.name("planWebsiteLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.planWebsiteLink)
    }
    if (value.providerNetworks is Optional.Present) {
      writer.name("providerNetworks")
      // Read the chain inside out: obj() wraps each ProviderNetworkInput in braces, list() writes
      // a JSON array, nullable() allows a null list, and present() unwraps the Optional. Example:
      // Present(listOf(a, b)) writes [{...a}, {...b}], and Present(null) writes null.
      ProviderNetworkInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.providerNetworks)
    }
    if (value.requirePcpReferral is Optional.Present) {
      writer.name("requirePcpReferral")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.requirePcpReferral)
    }
    if (value.rules is Optional.Present) {
      writer.name("rules")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rules)
    }
    if (value.rxOopmFamily is Optional.Present) {
      writer.name("rxOopmFamily")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rxOopmFamily)
    }
    if (value.rxOopmIndividual is Optional.Present) {
      writer.name("rxOopmIndividual")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rxOopmIndividual)
    }
    if (value.rxVendorName is Optional.Present) {
      writer.name("rxVendorName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rxVendorName)
    }
    if (value.rxVendorUrl is Optional.Present) {
      writer.name("rxVendorUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rxVendorUrl)
    }
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      // startDate uses the same DateType adapter lookup as expirationDate.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
          customScalarAdapters, value.startDate)
    }
    if (value.virtualPrimarySlug is Optional.Present) {
      writer.name("virtualPrimarySlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.virtualPrimarySlug)
    }
  }
}
