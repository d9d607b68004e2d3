package com.ralbevio.grandrounds.analytics.amplitude.migration

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The migration check answered a state ([migrationState]) it had already answered on this screen. */
class DuplicateMigrationStateEvent(
    @SerializedName("Migration State") val migrationState: String,
) : AnalyticsEvent2("Duplicate Migration State")
