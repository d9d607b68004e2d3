package selection

/** How the member left the sponsor page: a sponsor chosen, or which way on without one. */
enum class SponsorSelectionSource { SELECTED_SPONSOR, SKIP_ALTERNATE, SKIP_NO_MATCHES, SKIP_FROM_CONFIRM }
