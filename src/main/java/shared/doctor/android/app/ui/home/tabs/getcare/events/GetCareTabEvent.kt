package shared.doctor.android.app.ui.home.tabs.getcare.events

/** Asks the home to show its Get care tab. */
object GetCareTabEvent
