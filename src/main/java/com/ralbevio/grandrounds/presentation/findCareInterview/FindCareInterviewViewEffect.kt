/*
 * Lists the one-off effects the care interview screen reacts to, each carrying the data its step
 * needs.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

/** What the care interview screen shows or does next. */
sealed class FindCareInterviewViewEffect {
    object InitialState : FindCareInterviewViewEffect()
    data class LoadQuestionOnUI(val question: InterviewQuestion) : FindCareInterviewViewEffect()
    data class LoadPrevQuestionOnUI(val question: InterviewQuestion) : FindCareInterviewViewEffect()
    /**
     * oldSelection is null when no option was selected before.
     */
    data class UpdateOptionSelection(val oldSelection: Int?, val newSelection: Int) : FindCareInterviewViewEffect()
    object GoBackToHome : FindCareInterviewViewEffect()
    object GoBack : FindCareInterviewViewEffect()
    data class LoadConclusionURL(val url: String, val baseUrl: String, val webLoadingMessageList: Array<String>?) :
        FindCareInterviewViewEffect()
    data class ShowSnackBar(val message: String) : FindCareInterviewViewEffect()
}
