package com.ralbevio.grandrounds.presentation.openenrollment

/** What the open enrollment information screen does next. */
sealed class OpenEnrollmentViewEffects {
    object GoToInfoHelp : OpenEnrollmentViewEffects()
    object GoToFindCare : OpenEnrollmentViewEffects()
    object GoToMessaging : OpenEnrollmentViewEffects()
    object GoToFaq : OpenEnrollmentViewEffects()
}
