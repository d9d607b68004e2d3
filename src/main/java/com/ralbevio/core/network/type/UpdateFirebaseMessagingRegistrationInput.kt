/*
 * Input carrying a messaging registration token plus optional account, device, branding, platform,
 * unregister and configuration details.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left Absent are omitted when serialized, unlike Present(null), which sends null.
 */
data class UpdateFirebaseMessagingRegistrationInput(
  val token: String,
  val accountId: Optional<String?> = Optional.Absent,
  val deviceId: Optional<String?> = Optional.Absent,
  val brandName: Optional<AppBrandingType?> = Optional.Absent,
  val platform: Optional<PlatformType?> = Optional.Absent,
  val unregister: Optional<Boolean?> = Optional.Absent,
  val firebaseConfiguration: Optional<FirebaseConfigurationType?> = Optional.Absent,
)
