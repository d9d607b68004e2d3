package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Every field defaults to AbsentOptional, so an instance with no fields set is allowed.
 */
data class UpdatePersonalInformation(
    val cellPhone: OptionalInput<kotlin.String?> = AbsentOptional,
    val cellPhoneNotificationAllowed: OptionalInput<kotlin.Boolean?> = AbsentOptional,
    val marketingEmailAllowed: OptionalInput<kotlin.Boolean?> = AbsentOptional,
    val notificationPhoneType: OptionalInput<PhoneTypeEnum?> = AbsentOptional,
)
