/*
 * Shows a feedback label that opens a survey dialog when tapped. The label comes from styled
 * attribute index 0 or from `labelText`. On click, it asks `paramsProvider` for survey params at
 * that moment. If it gets params, it shows `FeedbackSurveyDialog` with the label and logs an
 * analytics event chosen by the params' subtype, then calls `onClick`. The provider, helper and
 * callback are mutable properties, so code can supply them after XML inflation.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewFeedbackBinding
import com.ralbevio.grandrounds.extensions.getFragmentManager
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.presentation.feedback.CostEstimateDetailsSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.FeedbackSurveyDialog
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderMatchResultsListSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import views.setClickListener

/** The survey params a feedback label opens its survey with, built at the click (null: no survey). */
typealias SurveyParamsProvider = () -> SurveyParams?

@StabilityInferred(parameters = 0)
class FeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var paramsProvider: SurveyParamsProvider? = null,
    var analyticsHelper: FeedbackSurveyAnalyticsHelper? = null,
    var onClick: (() -> Unit)? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewFeedbackBinding.inflate(LayoutInflater.from(context), this, true)

    // `requestLayout` is needed because new text can change the view's size; the value is also
    // what the click handler passes to the dialog.
    var labelText: String? = null
        set(value) {
            field = value
            binding.feedbackText.text = value
            invalidate()
            requestLayout()
        }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.FeedbackView,
            defStyleAttr,
            0
        )

        // This runs the setter from init, which works only because `binding` is declared, and so
        // initialized, above this block.
        labelText = a.getString(0)
        a.recycle()

        setClickListener { onFeedbackClick() }
    }

    private fun onFeedbackClick() {
        // Without a fragment manager the click returns here, so no dialog, no logging and no
        // `onClick` call happen.
        val fragmentManager = getFragmentManager() ?: return
        // A null provider, or one returning null, skips the dialog and logging, but `onClick`
        // below still runs.
        val surveyParams = paramsProvider?.invoke()
        surveyParams?.let {
            // A null label is passed as an empty string.
            val surveyDialog = FeedbackSurveyDialog.getInstance(labelText ?: "", it)
            surveyDialog.show(fragmentManager, surveyDialog.javaClass.simpleName)
            logClickLeaveFeedbackEvent(it)
        }
        onClick?.invoke()
    }

    private fun logClickLeaveFeedbackEvent(surveyParams: SurveyParams) {
        // Subtypes not listed here, or a null `analyticsHelper`, log nothing.
        when (surveyParams) {
            is ProviderBaseballCardSurveyParams -> {
                analyticsHelper?.logClickLeaveFeedbackFromProviderBaseballCard(surveyParams)
            }
            is ProviderMatchResultsListSurveyParams -> {
                analyticsHelper?.logClickLeaveFeedbackFromProviderMatchResultsList(surveyParams)
            }
            is CostEstimateDetailsSurveyParams -> {
                analyticsHelper?.logClickLeaveFeedbackFromCostEstimateDetails(surveyParams)
            }
        }
    }
}
