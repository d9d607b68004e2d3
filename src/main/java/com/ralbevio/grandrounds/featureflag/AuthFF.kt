package com.ralbevio.grandrounds.featureflag

object AuthFF {
    const val REAL_SOGI_INTAKE: String = "real-sogi-intake-v1"
    const val SHOW_PRONOUNS_SCREEN_IN_REAL_SOGI_FLOW: String = "show-pronouns-screen-in-real-sogi-flow"
    /**
     * Cohort strings compare case-sensitively with ==. This one is capitalized, unlike HomeFF's
     * lowercase "treatment".
     */
    const val WIZARD_PHASE_ONE: String = "wizard-phase-one-experiment"

    /**
     * Variants for the experiment
     */
    const val WIZARD_PHASE_EXPERIMENT_COHORT_TREATMENT = "Treatment"

    /** Phase 2 of the wizard experiment. */
    const val WIZARD_PHASE_TWO: String = "wizard-phase-two-experiment"

    /** Flag controlling the redesigned benefits screen. */
    const val ANDROID_BENEFITS_SCREEN_REDESIGN: String = "android-benefits-screen-redesign"
}
