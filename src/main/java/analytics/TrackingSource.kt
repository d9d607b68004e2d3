package analytics

/**
 * Campaign ids that the Play install referrer can carry as query parameters; each one found is
 * kept as an analytics user property under its key.
 */
sealed class TrackingSource(val key: String) {
    fun trackID(id: String) {
        AnalyticsTracker.setProperty(key, id)
    }

    object UtmSource : TrackingSource("utm_source")

    object UtmMedium : TrackingSource("utm_medium")

    object UtmCampaign : TrackingSource("utm_campaign")

    object GoogleClickId : TrackingSource("gclid")
}
