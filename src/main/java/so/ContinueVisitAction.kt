package so

/** What the call flow's screens ask of its view model. */
interface VideoCallAction

/** The member is done with the current step (tagged with the journey it belongs to): go on to the next. */
data class ContinueVisitAction(val journeyTag: String) : VideoCallAction
