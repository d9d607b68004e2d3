package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CustomerTypeInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerTypeInput]
 */
public object CustomerTypeInput_InputAdapter : Adapter<CustomerTypeInput> {
   /**
    * This is an input-only type, so fromJson always throws IllegalStateException.
    */
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerTypeInput {
      throw IllegalStateException("Input type used in output position")
   }

   /**
    * Every field is optional and its key is written only when Present, so a value with nothing
    * Present writes no keys. Keys follow alphabetical order.
    */
   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerTypeInput,
   ) {
      // autoWhitelist and international share the Adapters.l inner adapter, while
      // benefitsDashboard uses Adapters.k.
      if (value.autoWhitelist is Present) {
        writer.a0("autoWhitelist")
        Adapters.d(
          Adapters.l
        ).toJson(writer, customScalarAdapters, value.autoWhitelist)
      }
      if (value.benefitStarts is Present) {
        // benefitStarts, planYears and reportFieldMappings nest their matching input adapters.
        // Each nested entry must still carry its own required fields, such as description, or
        // endDate, name and startDate.
        writer.a0("benefitStarts")
        Adapters.d(Adapters.b(
          Adapters.a(Adapters.b(Adapters.c(
          CustomerBenefitStartInput_InputAdapter, false
        )))
        )).toJson(writer, customScalarAdapters, value.benefitStarts)
      }
      if (value.benefitsDashboard is Present) {
        writer.a0("benefitsDashboard")
        Adapters.d(
          Adapters.k
        ).toJson(writer, customScalarAdapters, value.benefitsDashboard)
      }
      if (value.dashboardAccessEmails is Present) {
        writer.a0("dashboardAccessEmails")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.dashboardAccessEmails)
      }
      if (value.holdingCompanySalesCloudId is Present) {
        writer.a0("holdingCompanySalesCloudId")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.holdingCompanySalesCloudId)
      }
      if (value.international is Present) {
        writer.a0("international")
        Adapters.d(
          Adapters.l
        ).toJson(writer, customScalarAdapters, value.international)
      }
      if (value.memberPresentableName is Present) {
        writer.a0("memberPresentableName")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.memberPresentableName)
      }
      if (value.name is Present) {
        writer.a0("name")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.name)
      }
      if (value.organization is Present) {
        writer.a0("organization")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.organization)
      }
      if (value.phone is Present) {
        writer.a0("phone")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.phone)
      }
      if (value.planSalesCloudId is Present) {
        writer.a0("planSalesCloudId")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.planSalesCloudId)
      }
      if (value.planYears is Present) {
        // planYears entries resolve their dates through the same customScalarAdapters passed in
        // here.
        writer.a0("planYears")
        Adapters.d(Adapters.b(
          Adapters.a(Adapters.b(Adapters.c(
          CustomerPlanYearInput_InputAdapter, false
        )))
        )).toJson(writer, customScalarAdapters, value.planYears)
      }
      if (value.reportFieldMappings is Present) {
        writer.a0("reportFieldMappings")
        Adapters.d(Adapters.b(
          Adapters.a(Adapters.b(Adapters.c(
          CustomerReportFieldMappingsInput_InputAdapter, false
        )))
        )).toJson(writer, customScalarAdapters, value.reportFieldMappings)
      }
      if (value.salesCloudId is Present) {
        writer.a0("salesCloudId")
        Adapters.d(
          Adapters.i
        ).toJson(writer, customScalarAdapters, value.salesCloudId)
      }
      if (value.settings is Present) {
        // settings nests CustomerSettingsInput_InputAdapter without the Adapters.a layer used by
        // benefitStarts and planYears.
        writer.a0("settings")
        Adapters.d(Adapters.b(Adapters.c(
          CustomerSettingsInput_InputAdapter, false
        ))).toJson(writer, customScalarAdapters, value.settings)
      }
   }
}
