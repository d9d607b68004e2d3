package h70

/** Whether a page's state still holds its starting values ([DEFAULT]) or those of the page read ([LOADED]). */
enum class InitialValue { DEFAULT, LOADED }
