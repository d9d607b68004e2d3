package snowplow

/** The app's Snowplow events; each is sent under its own JSON schema. */
enum class SnowplowEvent {
    CLICK_CONCIERGE_REFERRAL_ESCALATION,
    CLICK_CONTACT_CARE_TEAM,
    CLICK_FEATURED_SERVICE,
    CLICK_LEARN_MORE_INTERSTITIAL_CTA,
    DIGITAL_AGENT_CLICK_RECOMMENDATION,
    DIGITAL_AGENT_VIEW_RECOMMENDATION,
    FOLLOWED_EXTERNAL_LINK_THROUGH_MODAL,
    PRODUCT_CARD_DISPLAY,
    QUICKLINK_CLICKED,
    VIEW_COVERAGE_LIST,
    VIEW_HEALTHCARE_SERVICE_LIST,
    VIEW_HOME,
    VIEW_INSURANCE_CARD,
    VIEW_LEARN_MORE_INTERSTITIAL;

    /** The schema the event's data is described by (placeholder vendor). */
    val schema: String get() = "iglu:example.medportal/${name.lowercase()}/jsonschema/1-0-0"
}
