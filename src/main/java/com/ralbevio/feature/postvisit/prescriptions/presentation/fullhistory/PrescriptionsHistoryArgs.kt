package com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory

/** The full history screen's arguments. */
object PrescriptionsHistoryArgs {
    /** Where the member came from (for analytics). */
    const val ARG_SOURCE = "source"
}
