/*
 * Holds the arguments of a single-provider lookup: providerUID is required and the rest default to
 * Optional.Absent, so a caller sets only the filters it needs. jarvisUserID is marked deprecated
 * with an empty message, yet it still takes part in equality, hashing and toString like every
 * other field.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProviderLookupInput(
  val providerUID: String,
  val searchLocation: Optional<CoordinateInput?> = Optional.Absent,
  val excludeOutOfNetworkLocations: Optional<Boolean?> = Optional.Absent,
  @Deprecated("")
  val jarvisUserID: Optional<String?> = Optional.Absent,
  val insurancePlanID: Optional<Int?> = Optional.Absent,
  val fhirPatientID: Optional<String?> = Optional.Absent,
) {
  /**
   * Two inputs match only if all six fields match, including the deprecated jarvisUserID; an
   * absent flag differs from one present with null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProviderLookupInput) return false
    if (this.providerUID != other.providerUID) return false
    if (this.searchLocation != other.searchLocation) return false
    if (this.excludeOutOfNetworkLocations != other.excludeOutOfNetworkLocations) return false
    if (this.jarvisUserID != other.jarvisUserID) return false
    if (this.insurancePlanID != other.insurancePlanID) return false
    if (this.fhirPatientID != other.fhirPatientID) return false
    return true
  }

  /**
   * Starts from providerUID and folds in the other five fields with the 31 multiplier in
   * declaration order, covering the same fields equals compares.
   */
  override fun hashCode(): Int {
    var result = providerUID.hashCode()
    result = 31 * result + searchLocation.hashCode()
    result = 31 * result + excludeOutOfNetworkLocations.hashCode()
    result = 31 * result + jarvisUserID.hashCode()
    result = 31 * result + insurancePlanID.hashCode()
    result = 31 * result + fhirPatientID.hashCode()
    return result
  }

  override fun toString(): String =
      "ProviderLookupInput(providerUID=$providerUID, searchLocation=$searchLocation, excludeOutOfNetworkLocations=$excludeOutOfNetworkLocations, jarvisUserID=$jarvisUserID, insurancePlanID=$insurancePlanID, fhirPatientID=$fhirPatientID)"
}
