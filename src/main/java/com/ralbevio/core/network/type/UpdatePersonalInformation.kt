package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance with no fields set is allowed.
 */
data class UpdatePersonalInformation(
    val cellPhone: Optional<kotlin.String?> = Optional.Absent,
    val cellPhoneNotificationAllowed: Optional<kotlin.Boolean?> = Optional.Absent,
    val marketingEmailAllowed: Optional<kotlin.Boolean?> = Optional.Absent,
    val notificationPhoneType: Optional<PhoneTypeEnum?> = Optional.Absent,
)
