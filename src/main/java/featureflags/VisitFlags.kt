package featureflags

/** Whether the visit detail shows the visit's refreshed cost. */
fun FeatureFlagClient.isCostRefreshEnabled(): Boolean = getBoolean("visit-cost-refresh", false)
