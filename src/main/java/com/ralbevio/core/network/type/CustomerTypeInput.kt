package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to the same q0_2.a value, so a caller names only the fields it sets and the
 * rest keep that default.
 */
data class CustomerTypeInput(
  val autoWhitelist: s0<Boolean?> = q0_2.a,
  val benefitStarts: s0<List<CustomerBenefitStartInput?>?> = q0_2.a,
  val benefitsDashboard: s0<Int?> = q0_2.a,
  val dashboardAccessEmails: s0<String?> = q0_2.a,
  val holdingCompanySalesCloudId: s0<String?> = q0_2.a,
  val international: s0<Boolean?> = q0_2.a,
  val memberPresentableName: s0<String?> = q0_2.a,
  val name: s0<String?> = q0_2.a,
  val organization: s0<String?> = q0_2.a,
  val phone: s0<String?> = q0_2.a,
  val planSalesCloudId: s0<String?> = q0_2.a,
  val planYears: s0<List<CustomerPlanYearInput?>?> = q0_2.a,
  val reportFieldMappings: s0<List<CustomerReportFieldMappingsInput?>?> =
      q0_2.a,
  val salesCloudId: s0<String?> = q0_2.a,
  val settings: s0<CustomerSettingsInput?> = q0_2.a,
)
