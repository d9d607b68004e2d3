package jb

import analytics.AnalyticsEvent

/** The member tapped a visit's join button; its source and visit type are set by the caller. */
class ClickJoinNowButton : AnalyticsEvent("Click Join Now Button")
