package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to the same Optional.Absent value, so a caller names only the fields it sets and the
 * rest keep that default.
 */
data class CustomerTypeInput(
  val autoWhitelist: Optional<Boolean?> = Optional.Absent,
  val benefitStarts: Optional<List<CustomerBenefitStartInput?>?> = Optional.Absent,
  val benefitsDashboard: Optional<Int?> = Optional.Absent,
  val dashboardAccessEmails: Optional<String?> = Optional.Absent,
  val holdingCompanySalesCloudId: Optional<String?> = Optional.Absent,
  val international: Optional<Boolean?> = Optional.Absent,
  val memberPresentableName: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val organization: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val planSalesCloudId: Optional<String?> = Optional.Absent,
  val planYears: Optional<List<CustomerPlanYearInput?>?> = Optional.Absent,
  val reportFieldMappings: Optional<List<CustomerReportFieldMappingsInput?>?> =
      Optional.Absent,
  val salesCloudId: Optional<String?> = Optional.Absent,
  val settings: Optional<CustomerSettingsInput?> = Optional.Absent,
)
