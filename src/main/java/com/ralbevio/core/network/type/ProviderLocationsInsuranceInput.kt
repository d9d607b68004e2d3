/*
 * Holds the arguments for a provider-locations request as an immutable value: providerUID is
 * required, and every other field defaults to Optional.Absent, which Apollo leaves out of the
 * request, unlike Optional.Present(null). The hand-written equals, hashCode and toString all walk
 * the same six fields in the same order.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProviderLocationsInsuranceInput(
  val jarvisPatientID: Optional<String?> = Optional.Absent,
  val insurancePlanID: Optional<Int?> = Optional.Absent,
  val providerUID: String,
  val planYearID: Optional<Int?> = Optional.Absent,
  val searchLocation: Optional<CoordinateInput?> = Optional.Absent,
  val fhirPatientID: Optional<String?> = Optional.Absent,
) {
  /**
   * Compares field by field after a reference check, so Optional.Absent and Optional.Present(null)
   * count as different values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProviderLocationsInsuranceInput) return false
    if (this.jarvisPatientID != other.jarvisPatientID) return false
    if (this.insurancePlanID != other.insurancePlanID) return false
    if (this.providerUID != other.providerUID) return false
    if (this.planYearID != other.planYearID) return false
    if (this.searchLocation != other.searchLocation) return false
    if (this.fhirPatientID != other.fhirPatientID) return false
    return true
  }

  /**
   * Folds each field's hash as result = 31 * result + next, so field order changes the result; Int
   * overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = jarvisPatientID.hashCode()
    result = 31 * result + insurancePlanID.hashCode()
    result = 31 * result + providerUID.hashCode()
    result = 31 * result + planYearID.hashCode()
    result = 31 * result + searchLocation.hashCode()
    result = 31 * result + fhirPatientID.hashCode()
    return result
  }

  override fun toString(): String =
      "ProviderLocationsInsuranceInput(jarvisPatientID=$jarvisPatientID, insurancePlanID=$insurancePlanID, providerUID=$providerUID, planYearID=$planYearID, searchLocation=$searchLocation, fhirPatientID=$fhirPatientID)"
}
