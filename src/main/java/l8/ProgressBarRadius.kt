package l8

/** The design-system ProgressBar's track ends, in the order of its radius attribute values. */
enum class ProgressBarRadius { Rounded, Round }
