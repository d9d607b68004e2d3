package detailanalytics

/** The practitioner details page's calls to action, as its analytics event names them. */
enum class PractitionerDetailCtaAction { BOOK_APPOINTMENT, VIEW_PROFILE, BACK }
