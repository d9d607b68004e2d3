package analytics

/**
 * Attribution fields that AppsFlyer's conversion data carries and that are kept as analytics user
 * properties under the same key.
 */
sealed class TrackingParameter(val key: String) {
    object MediaSource : TrackingParameter("media_source")

    object Campaign : TrackingParameter("campaign")

    object AdSet : TrackingParameter("af_adset")

    object Ad : TrackingParameter("af_ad")
}
