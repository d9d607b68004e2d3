package com.ralbevio.core.network.type

/**
 * Input object SetReminderDetails as Apollo Kotlin 3 generates it; its fields are the ones SetReminderDetails_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class SetReminderDetails(
  val reminderTime: ReminderTime,
)
