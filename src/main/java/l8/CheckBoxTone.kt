package l8

/** The design-system CheckBox's colours, in the order of its tone attribute values. */
enum class CheckBoxTone { Brand, Danger }
