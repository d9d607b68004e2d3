package help

/** What the help screen's user does; the view model hands each back to the screen as one event. */
sealed class HelpAction {
    /** The Up button: leave the screen. */
    object HomeAction : HelpAction()

    /** The call card: dial support. */
    object CallAction : HelpAction()

    /** The email card: write to support. */
    object EmailAction : HelpAction()
}
