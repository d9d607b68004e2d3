package filters

/** The service dates a claims filter can keep; [ALL] keeps every date. */
enum class DateRange { LAST_30_DAYS, LAST_90_DAYS, LAST_YEAR, ALL }
