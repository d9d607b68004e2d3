package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Even id is optional, so a call with no arguments is valid. Each list can be absent, null, or
 * empty.
 */
data class UpdateCareDeliveryMemberInput(
  val id: OptionalInput<Any?> = AbsentOptional,
  val appType: OptionalInput<CareDeliveryAppType?> = AbsentOptional,
  val gender: OptionalInput<CareDeliveryGender?> = AbsentOptional,
  val email: OptionalInput<String?> = AbsentOptional,
  val phoneNumbers: OptionalInput<List<CareDeliveryPhoneNumberInput?>?> = AbsentOptional,
  val addresses: OptionalInput<List<CareDeliveryAddressInput?>?> = AbsentOptional,
  val memberRecordSharingOptIn: OptionalInput<MemberRecordSharingOptInInput?> = AbsentOptional,
)
