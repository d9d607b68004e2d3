package analytics

/** An analytics event named [event]; the same as [AnalyticsEvent2], under the name older events use. */
open class AnalyticsEvent(event: String = "") : AnalyticsEvent2(event)
