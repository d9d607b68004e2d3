package feeling

import com.ralbevio.data.wizard.domain.model.PageData

/** "How are you feeling?": the page, the answer given before, and whether it is being sent. */
data class HowAreYouFeelingState(
    val pageData: PageData.HowAreYouFeelingData?,
    val message: String,
    val isLoading: Boolean = false,
)

sealed interface HowAreYouFeelingAction

/** The member sends the answer. */
data object SubmitAction : HowAreYouFeelingAction

/** The page takes answers again. */
data object ContinueAction : HowAreYouFeelingAction
