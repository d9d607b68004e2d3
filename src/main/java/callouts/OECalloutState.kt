package callouts

/** The home screen's open-enrollment callout: its texts and the link its call to action opens. */
data class OECalloutState(
    val headline: String,
    val subtitle: String,
    val bullets: List<String>,
    val ctaText: String,
    val ctaLink: String,
) {
    /** The app link the callout opens. */
    val deepLink: String get() = ctaLink
}
