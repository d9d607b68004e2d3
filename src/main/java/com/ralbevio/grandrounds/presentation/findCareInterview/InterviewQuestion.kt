package com.ralbevio.grandrounds.presentation.findCareInterview

import android.os.Parcelable
import com.apollographql.apollo3.api.Optional
import com.ralbevio.core.network.type.ProductRecommendationAnswerInput
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A question of the care interview ([questionId]: "need", "patient", "plan_year", ...) with its [options]
 * (shown text to answer value). [productRecommendation] is the question with its answer, as the next
 * `ProductRecommendation` request sends it.
 */
sealed class InterviewQuestion : Parcelable {
    abstract val questionId: String
    abstract val questionLabel: String
    abstract val options: List<Pair<String, String>>

    @IgnoredOnParcel
    var selectedOption: Int? = null

    open val productRecommendation: ProductRecommendationQuestionInput
        get() = answer(selectedOption?.let { options.getOrNull(it) }?.first, selectedOption?.let { options.getOrNull(it) }?.second)

    protected fun answer(input: String?, value: Any?) = ProductRecommendationQuestionInput(
        answer = ProductRecommendationAnswerInput(input = Optional.presentIfNotNull(input), value = Optional.presentIfNotNull(value)),
        question = questionId,
    )

    /** What the member looks for: a medical term, a provider or a place ([searchTerm], [uid] of [valueKey]), and where. */
    @Parcelize
    class InterviewQuestionNeed(
        val searchTerm: String,
        val uid: String,
        val valueKey: String,
        val latitude: Double?,
        val longitude: Double?,
    ) : InterviewQuestion() {
        override val questionId get() = "need"
        override val questionLabel get() = searchTerm
        override val options get() = emptyList<Pair<String, String>>()
        override val productRecommendation: ProductRecommendationQuestionInput
            get() = answer(searchTerm, mapOf(valueKey to mapOf("uid" to uid)))
    }

    /** A question with plain answers; one chosen beforehand is given as [selected]. */
    @Parcelize
    class InterviewQuestionSimple(
        override val questionId: String,
        val question: String,
        override val options: List<Pair<String, String>>,
        val selected: Int? = null,
    ) : InterviewQuestion() {
        override val questionLabel get() = question

        init {
            selectedOption = selected
        }
    }

    /** The insurance plan chosen on find care's pill box ([selectedPlanId]: -1 when none). */
    @Parcelize
    class InterviewQuestionInsurancePlan(val planName: String?, val selectedPlanId: Int?) : InterviewQuestion() {
        override val questionId get() = "active_insurance_plan"
        override val questionLabel get() = planName.orEmpty()
        override val options get() = emptyList<Pair<String, String>>()
        override val productRecommendation: ProductRecommendationQuestionInput
            get() = answer(planName, selectedPlanId?.takeIf { it >= 0 }?.toString())
    }
}
