package l8

/** The design-system Dropdown's look, in the order of its state attribute values. */
enum class DropdownState { Enabled, Disabled, Danger }
