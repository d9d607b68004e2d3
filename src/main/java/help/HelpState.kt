package help

/** The help screen holds no state of its own: all it shows is fixed. */
class HelpState
