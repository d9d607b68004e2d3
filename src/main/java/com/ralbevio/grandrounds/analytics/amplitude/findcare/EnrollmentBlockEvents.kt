package com.ralbevio.grandrounds.analytics.amplitude.findcare

import analytics.AnalyticsEvent2

/** The enrollment step that blocks re-enrollment while the member has upcoming care was shown. */
class ViewEnrollmentBlockReenrollmentScreenEvent : AnalyticsEvent2("View Enrollment Block Reenrollment Screen")
