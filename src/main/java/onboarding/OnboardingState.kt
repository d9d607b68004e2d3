package onboarding

/** The wellness onboarding modal: the slide shown, since when, whether its button was pressed, and whose conversation it is. */
data class OnboardingState(
    val startTimeMillis: Long,
    val accountId: String?,
    val conversationId: String?,
    val slideNumber: Int,
    val isButtonClicked: Boolean,
)

sealed interface OnboardingAction

/** The member picked slide [slideIndex] (0-based). */
data class SlideSelectedAction(val slideIndex: Int) : OnboardingAction

/** The modal was shown. */
data object ScreenViewAction : OnboardingAction

/** The screen came back to the front. */
data object ScreenResumeAction : OnboardingAction

/** The modal was dismissed. */
data object ExitAction : OnboardingAction

/** The member pressed the modal's button. */
data object SlideNextAction : OnboardingAction

sealed interface OnboardingEffect {
    data object Close : OnboardingEffect
}
