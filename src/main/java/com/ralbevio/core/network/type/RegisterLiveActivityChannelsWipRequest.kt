/*
 * Input holding the list of live activity registrations to register.
 */
package com.ralbevio.core.network.type

data class RegisterLiveActivityChannelsWipRequest(
  val liveActivityRegistrations: List<LiveActivityRegistrationWip>
)
