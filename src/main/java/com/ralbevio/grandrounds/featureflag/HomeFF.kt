package com.ralbevio.grandrounds.featureflag

object HomeFF {
    const val CONNECTED_DEVICES_ENABLED: String = "connected-devices"
    const val HOME_PAGE_RECOMMENDATION: String = "homepage-recommendations"
    const val VIRTUAL_VISIT_TILES_HOME: String = "virtual-visit-tiles-on-home"
    const val OPEN_EMO_CASES: String = "open-emo-cases"
    const val HIDE_ACTIVITY_TAB = "hide-activity-tab"

    /**
     * "Updated 'Get Care' tile copy" A/B test: flag, experiment name and cohort values.
     */
    const val UPDATED_GET_CARE_TILE_COPY_EXPERIMENT = "updated-get-care-tile-copy"
    /**
     * The experiment name is a different string from the flag key above, so the two cannot be
     * swapped for each other.
     */
    const val UPDATED_GET_CARE_TILE_COPY_EXPERIMENT_NAME = "get-care-tile-redesign"
    /**
     * There are three cohort values. "disabled" is separate from the "control" cohort, and all of
     * them are lowercase, unlike AuthFF's "Treatment".
     */
    const val UPDATED_GET_CARE_TILE_COPY_EXPERIMENT_DISABLED = "disabled"
    const val UPDATED_GET_CARE_TILE_COPY_EXPERIMENT_OFF = "control"
    const val UPDATED_GET_CARE_TILE_COPY_EXPERIMENT_ON = "treatment"

    /** Flag controlling the all-included care homepage redesign. */
    const val ALL_INCLUDED_CARE_HOMEPAGE_REDESIGN: String = "all-included-care-homepage-redesign"

    /** Flag for employer healthcare fuzzy string matching. */
    const val EMPLOYER_HEALTHCARE_FUZZY_STRING_MATCHING: String = "employer-healthcare-fuzzy-string-matching"

    /** Flag controlling the M1 homepage redesign. */
    const val HOME_REDESIGN_M1: String = "homepage-redesign-m1"
}
