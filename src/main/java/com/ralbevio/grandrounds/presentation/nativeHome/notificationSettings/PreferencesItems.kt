package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings

import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import hb.Preferences
import hb.PreferencesLoaded

/** The notification preferences a loaded state holds, or null while none are loaded. */
internal val Preferences.items: List<NotificationSettingsPreference>?
    get() = ((this as? PreferencesLoaded<*>)?.value as? List<*>)?.filterIsInstance<NotificationSettingsPreference>()
