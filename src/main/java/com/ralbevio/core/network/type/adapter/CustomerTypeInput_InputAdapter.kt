/*
 * Serializes CustomerTypeInput into JSON object fields for a GraphQL request, delegating nested
 * values to the other input adapters: CustomerBenefitStartInput, CustomerPlanYearInput and
 * CustomerReportFieldMappingsInput as lists of objects, and CustomerSettingsInput as a single
 * object. Every field is an Optional, so each key is written only when Present, and a
 * Present(null) writes an explicit JSON null. Keys come out in alphabetical order, and reading the
 * type from JSON throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomerTypeInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerTypeInput]
 */
public object CustomerTypeInput_InputAdapter : Adapter<CustomerTypeInput> {
   /**
    * Only toJson does real work; input objects are sent, never received, so this always throws.
    */
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerTypeInput {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerTypeInput,
   ) {
      // autoWhitelist and international share the NullableBooleanAdapter inner adapter, while
      // benefitsDashboard uses NullableIntAdapter.
      if (value.autoWhitelist is Present) {
        writer.name("autoWhitelist")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoWhitelist)
      }
      if (value.benefitStarts is Present) {
        writer.name("benefitStarts")
        // Benefit starts use the list-of-nullable-objects chain, so Present(listOf(a, null))
        // writes [{"description": ...}, null]; each element's fields come from
        // CustomerBenefitStartInput_InputAdapter, which leaves effectiveAt out when it is Absent.
        CustomerBenefitStartInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.benefitStarts)
      }
      if (value.benefitsDashboard is Present) {
        writer.name("benefitsDashboard")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.benefitsDashboard)
      }
      if (value.dashboardAccessEmails is Present) {
        writer.name("dashboardAccessEmails")
        // dashboardAccessEmails goes through NullableStringAdapter, so it is written as a single
        // string value, not as a JSON array.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dashboardAccessEmails)
      }
      if (value.holdingCompanySalesCloudId is Present) {
        writer.name("holdingCompanySalesCloudId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.holdingCompanySalesCloudId)
      }
      if (value.international is Present) {
        writer.name("international")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.international)
      }
      if (value.memberPresentableName is Present) {
        writer.name("memberPresentableName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberPresentableName)
      }
      if (value.name is Present) {
        writer.name("name")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
      }
      if (value.organization is Present) {
        writer.name("organization")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organization)
      }
      if (value.phone is Present) {
        writer.name("phone")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
      }
      if (value.planSalesCloudId is Present) {
        writer.name("planSalesCloudId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.planSalesCloudId)
      }
      if (value.planYears is Present) {
        writer.name("planYears")
        // Each plan year object always includes endDate, name and startDate, because
        // CustomerPlanYearInput_InputAdapter writes those unconditionally; the open-enrollment
        // dates appear only when Present.
        CustomerPlanYearInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.planYears)
      }
      if (value.reportFieldMappings is Present) {
        writer.name("reportFieldMappings")
        // Report field mappings follow the same list chain, and an element whose fields are all
        // Absent is written as {}.
        CustomerReportFieldMappingsInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.reportFieldMappings)
      }
      if (value.salesCloudId is Present) {
        writer.name("salesCloudId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.salesCloudId)
      }
      if (value.settings is Present) {
        // settings nests CustomerSettingsInput_InputAdapter without the list() layer used by
        // benefitStarts and planYears.
        writer.name("settings")
        // obj() opens a nested object whose keys are the settings lists; Present(null) writes
        // "settings": null, while an Absent settings leaves the key out.
        CustomerSettingsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.settings)
      }
   }
}
