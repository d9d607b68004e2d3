/*
 * Holds update fields for a care delivery member; all of them, id included, default to
 * Optional.Absent and have nullable inner types, so omitted and explicit null differ.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateCareDeliveryMemberInput(
  val id: Optional<Any?> = Optional.Absent,
  val appType: Optional<CareDeliveryAppType?> = Optional.Absent,
  val gender: Optional<CareDeliveryGender?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phoneNumbers: Optional<List<CareDeliveryPhoneNumberInput?>?> = Optional.Absent,
  val addresses: Optional<List<CareDeliveryAddressInput?>?> = Optional.Absent,
  val memberRecordSharingOptIn: Optional<MemberRecordSharingOptInInput?> = Optional.Absent,
)
