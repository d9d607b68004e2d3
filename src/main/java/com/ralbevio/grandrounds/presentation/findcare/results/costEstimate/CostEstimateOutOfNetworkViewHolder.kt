/*
 * Fills one out-of-network cost estimate card in a RecyclerView and routes every tap or expansion
 * on it to the CostEstimateListener, either as an analytics event or as navigation. All the work
 * happens in bind. It may send a view event, then sets the warning, header and allowed-amount
 * slider, and finally attaches click, feedback and expansion handlers. The holder keeps only the
 * binding, listener and flag client it was built with, so each bind call replaces the handlers
 * left on the same views by earlier calls.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.costEstimate

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.model.PriceRangeCosts
import com.ralbevio.grandrounds.data.model.costMaxTruncated
import com.ralbevio.grandrounds.data.model.costMinTruncated
import com.ralbevio.grandrounds.data.model.customerCostMax
import com.ralbevio.grandrounds.data.model.customerCostMin
import com.ralbevio.grandrounds.databinding.EstimateCostOutOfNetworkLayoutBinding
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import expandable.ExpansionUpdateListener
import ui.setClickAction
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import com.solrador.android.util.StringUtils
import spannable.applyBoldAndLink

internal class CostEstimateOutOfNetworkViewHolder(
    private val binding: EstimateCostOutOfNetworkLayoutBinding,
    private val listener: CostEstimatePagerAdapter.CostEstimateListener,
    private val ffClient: FeatureFlagClient,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        provider: String,
        service: String,
        errorReason: String,
        costs: PriceRangeCosts,
        feedbackSurveyAnalyticsHelper: FeedbackSurveyAnalyticsHelper,
        fireOnInitialView: Boolean,
        mrfCost: Boolean,
    ) {
        val context = binding.root.context
        // The details-view event is sent only when the caller passes fireOnInitialView; otherwise
        // binding sends no analytics. The "OON" tag and the null argument are fixed for this card
        // type.
        if (fireOnInitialView) {
            listener.trackViewCostEstimateDetails(
                costs.costMin.toFloat(),
                costs.costMax.toFloat(),
                costs.customerCostMin.toFloat(),
                costs.customerCostMax.toFloat(),
                mrfCost, "OON",
                costs.costMinTruncated.toFloat(),
                costs.costMaxTruncated.toFloat(),
                null,
                errorReason
            )
        }
        // The close button is hidden, so this warning cannot be dismissed from the card.
        binding.warning.deductibleResetWarningCloseButton.visibility = View.GONE

        binding.warning.deductibleResetWarningTitle.text = context.getString(
            R.string.estimate_cost_out_of_network_warning_title,
            provider
        )
        binding.warning.deductibleResetWarningDescription.text = context.getString(
            R.string.estimate_cost_out_of_network_warning_body
        )

        binding.costEstimateHeader.text = context.getString(
            R.string.header_cost_estimate_out_of_network,
            StringUtils.formatName(service),
            provider
        )
        // The slider's upper bound is 25% above costMax, so a costMax of 800 gives a track ending
        // at 1000. The marked range itself uses the truncated min and max.
        val maxVal = costs.costMax * 1.25
        binding.totalCostSlider.setup(
            0.0, maxVal,
            costs.costMinTruncated,
            costs.costMaxTruncated,
            context.getString(R.string.allowed_amount),
            true,
            context.getString(R.string.allowed_amount_expanded),
            infoClickListener = {
                listener.trackViewBaseballCardCliffNotes(
                    costs.costMin.toFloat(),
                    costs.costMax.toFloat(),
                    costs.customerCostMin.toFloat(),
                    costs.customerCostMax.toFloat(),
                    "",
                    "Cost Before Insurance"
                )
            },
        )

        // The care-team event is tracked before navigating to the messages tab.
        binding.costEstimateTopicsLabel.setClickAction {
            listener.trackMessageCareTeam(
                costs.costMin.toFloat(),
                costs.costMax.toFloat(),
                costs.customerCostMin.toFloat(), costs.customerCostMax.toFloat(),
                errorReason
            )
            listener.navigateToMessagesTab()
        }

        // An unknown flag counts as off. When the flag is off the FAQ label is shown, and when it
        // is on the label is hidden. The cast requires ffClient to be a FeatureFlagClientImpl at
        // runtime, or it throws ClassCastException.
        if (!(ffClient as FeatureFlagClientImpl).isEnabled("mrf-cost-transparency-price-ranges", false)) {
            binding.learnCostEstimationVideoLabel.visibility = View.VISIBLE
            binding.learnCostEstimationVideoLabel.setClickAction {
                listener.startCostFAQActivity(costs, errorReason)
            }
        } else {
            binding.learnCostEstimationVideoLabel.visibility = View.GONE
        }

        // This handler is set whatever the flag says, so a hidden label still holds the FAQ
        // action.
        binding.learnCostEstimationVideoLabel.setClickAction {
            listener.startCostFAQActivity(costs, errorReason)
        }
        // Survey params come from a lambda, so they are built only when the feedback label asks
        // for them, using this bind's costs and errorReason.
        binding.feedbackLabel.paramsProvider = { listener.getSurveyParams(costs, errorReason) }
        binding.feedbackLabel.analyticsHelper = feedbackSurveyAnalyticsHelper

        binding.coverageLimitationsLabel.setClickAction {
            binding.coverageLimitationExpandableView.toggle()
        }
        binding.coverageLimitationExpandableView.setOnExpansionUpdateListener(object : ExpansionUpdateListener {
            override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                // The "Your Estimated Cost" event is sent only when the expandable view reports
                // state 3. Other states, including each update while it animates, send nothing.
                if (state == 3) {
                    listener.trackViewBaseballCardCliffNotes(
                        costs.costMin.toFloat(),
                        costs.costMax.toFloat(),
                        costs.customerCostMin.toFloat(),
                        costs.customerCostMax.toFloat(),
                        "",
                        "Your Estimated Cost"
                    )
                }
            }
        })
        // Without LinkMovementMethod the clickable span set below would not react to taps.
        binding.coverageLimitationExpandedBodyText.movementMethod =
            LinkMovementMethod.getInstance()
        // The span's click lambda opens the coverage screen through the listener.
        binding.coverageLimitationExpandedBodyText.text =
            applyBoldAndLink(
                context,
                context.getString(R.string.coverage_limitations_expanded_text),
                context.getString(R.string.plan_details_color),
                context.getString(R.string.prior_authorization_bold)
            ) { listener.startCoverageActivity() }
    }
}
