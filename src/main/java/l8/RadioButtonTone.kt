package l8

/** The design-system RadioButton's colours, in the order of its tone attribute values. */
enum class RadioButtonTone { Brand, Danger }
