/*
 * Holds the arguments for a provider-match ads request: accountID and medicalTermUIDs are
 * required, and searchLocation defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProviderMatchAdsInput(
  val accountID: String,
  val medicalTermUIDs: List<Any>,
  val searchLocation: Optional<CoordinateInput?> = Optional.Absent,
) {
  /**
   * medicalTermUIDs compares as a List, element by element in order, so the same IDs in another
   * order make the inputs unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProviderMatchAdsInput) return false
    if (this.accountID != other.accountID) return false
    if (this.medicalTermUIDs != other.medicalTermUIDs) return false
    if (this.searchLocation != other.searchLocation) return false
    return true
  }

  override fun hashCode(): Int {
    var result = accountID.hashCode()
    result = 31 * result + medicalTermUIDs.hashCode()
    result = 31 * result + searchLocation.hashCode()
    return result
  }

  override fun toString(): String =
      "ProviderMatchAdsInput(accountID=$accountID, medicalTermUIDs=$medicalTermUIDs, searchLocation=$searchLocation)"
}
