package tracking

import analytics.Ampli
import analytics.Analytics

/** The app's tracking plan. */
val analytics: Ampli get() = Analytics.ampli
