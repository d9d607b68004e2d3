/*
 * Fills one in-network cost estimate page from a PriceRangeCosts: the header, the December
 * deductible warning, an optional bundle note, two cost sliders and three dollar-range labels.
 * Each tap is wired to the shared CostEstimatePagerAdapter.CostEstimateListener, which takes the
 * analytics events, mostly with the same four cost figures as Float, and handles navigation. The
 * slider scale uses BAR_MAX_MULTIPLIER from CostEstimateLoaderViewHolder. A FeatureFlagClient flag
 * decides whether the video link shows. bind sets every value it uses from its arguments.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.costEstimate

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.model.PriceRangeCosts
import com.ralbevio.grandrounds.data.model.costMaxTruncated
import com.ralbevio.grandrounds.data.model.costMinTruncated
import com.ralbevio.grandrounds.data.model.customerCostMax
import com.ralbevio.grandrounds.data.model.customerCostMin
import com.ralbevio.grandrounds.data.model.insuranceMaxTruncated
import com.ralbevio.grandrounds.data.model.insuranceMinTruncated
import com.ralbevio.grandrounds.databinding.EstimateCostInNetworkLayoutBinding
import com.ralbevio.grandrounds.extensions.isDecember
import com.ralbevio.grandrounds.extensions.toggleVisibility
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import expandable.ExpansionUpdateListener
import featureflags.FeatureFlagClient
import formatting.formatServiceName
import java.util.Locale
import spannable.applyBold
import spannable.applyBoldAndLink
import spannable.applyClickableColor
import views.setSafeOnClickListener as safeSetOnClickListener
import visibility.toVisibility

class CostEstimateInNetworkViewHolder(
    private val binding: EstimateCostInNetworkLayoutBinding,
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

        // Any negotiation arrangement other than exactly "bundle", including null, is reported as
        // "ffs".
        val bundleType =
            if (costs.negotiationArrangement ==
                BUNDLE
            ) {
                BUNDLE
            } else {
                "ffs"
            }

        // Deductible reset warning, only visible during December
        binding.costEstimateInNetworkDeductibleResetWarning.service = service
        // Visibility is recomputed on each bind, so a warning closed with onClose comes back when
        // the holder is bound again in December.
        binding.costEstimateInNetworkDeductibleResetWarning.visibility = isDecember().toVisibility()
        binding.costEstimateInNetworkDeductibleResetWarning.onClose =
            {
                binding.costEstimateInNetworkDeductibleResetWarning.visibility =
                    View.GONE
            }

        // Header
        binding.costEstimateHeader.text =
            context.getString(
                R.string.header_cost_estimate,
                service.formatServiceName(),
                provider,
            )
        // For bundled pricing the info label is swapped for a note listing the bundled codes.
        if (bundleType == BUNDLE) {
            binding.infoLabelLayout.visibility = View.GONE
            binding.bundledEstimateText.visibility = View.VISIBLE
            // joinToString uses its default ", " separator, so the codes ["A", "B"] appear as "A,
            // B" in the formatted string.
            val bundledCodesText =
                context
                    .getString(
                        R.string.bundled_codes_in_network,
                        costs.bundledCodes?.joinToString { customerName ->
                            customerName
                        },
                    )
            // Renders the whole note in white with the bundled_bold phrase in bold.
            binding.bundledEstimateText.text =
                applyBold(
                    Color.WHITE,
                    bundledCodesText,
                    context.getString(R.string.bundled_bold),
                )
        }

        // Only the caller decides whether this bind counts as an initial view, so rebinding does
        // not have to emit a duplicate view event.
        if (fireOnInitialView) {
            listener.trackViewCostEstimateDetails(
                costs.costMin.toFloat(),
                costs.costMax.toFloat(),
                costs.customerCostMin.toFloat(),
                costs.customerCostMax.toFloat(),
                mrfCost,
                "INN",
                0f,
                0f,
                bundleType,
                errorReason,
            )
        }

        // Extends the slider axis past the top of the range. For example, costMax 400 times 1.25
        // gives an axis ending at 500.
        val maxCost = costs.costMax.times(CostEstimateLoaderViewHolder.BAR_MAX_MULTIPLIER)

        // Cost Before Insurance
        binding.totalCostSlider.setup(
            0.0,
            maxCost,
            costs.costMinTruncated,
            costs.costMaxTruncated,
            context.getString(R.string.total_cost_name),
            true,
            context.getString(R.string.cost_before_insurance_expanded),
        ) {
            // Runs when the total-cost slider reports interaction and tags the event "Cost Before
            // Insurance".
            listener.trackViewBaseballCardCliffNotes(
                costs.costMin.toFloat(),
                costs.costMax.toFloat(),
                costs.customerCostMin.toFloat(),
                costs.customerCostMax.toFloat(),
                "",
                "Cost Before Insurance",
            )
        }

        // Your Estimated Cost
        val youWillPayExpandedTextSpan =
            applyClickableColor(
                context,
                context.getString(R.string.your_cost_one),
                context.getString(R.string.insurance_plan),
                R.color.primaryAction,
            ) {
                // Tapping the insurance-plan part of the expanded text opens the coverage screen.
                listener.startCoverageActivity()
            }
        // Unlike the total slider, this one takes the untruncated customer costs and passes the
        // clickable span in place of plain expanded text.
        binding.customerPaysSlider.setup(
            0.0,
            maxCost,
            costs.customerCostMin,
            costs.customerCostMax,
            context.getString(R.string.you_will_pay_name),
            true,
            "",
            youWillPayExpandedTextSpan,
            {
                listener.trackViewBaseballCardCliffNotes(
                    costs.costMin.toFloat(),
                    costs.costMax.toFloat(),
                    costs.customerCostMin.toFloat(),
                    costs.customerCostMax.toFloat(),
                    "",
                    "Your Estimated Cost",
                )
            },
        )

        // Range text labels
        binding.totalCostText.text =
            getRangeString(
                costs.costMinTruncated,
                costs.costMaxTruncated,
            )
        binding.insurancePaysText.text =
            getRangeString(
                costs.insuranceMinTruncated,
                costs.insuranceMaxTruncated,
            )
        binding.youPayText.text =
            getRangeString(
                costs.customerCostMin,
                costs.customerCostMax,
            )

        // Cost Information Label
        binding.costInformationLabel.safeSetOnClickListener {
            // Toggles first and then tracks, so every tap is logged whether it opens or closes the
            // section.
            binding.expandableView.toggle()
            listener.trackViewBaseballCardCliffNotes(
                costs.costMin.toFloat(),
                costs.costMax.toFloat(),
                costs.customerCostMin.toFloat(),
                costs.customerCostMax.toFloat(),
                "",
                "View Cost Estimate",
            )
        }

        // Cost topics: message the care team
        binding.costEstimateTopicsLabel.safeSetOnClickListener {
            // Sends the real cost figures, unlike the empty page's zeroed call.
            listener.trackMessageCareTeam(
                costs.costMin.toFloat(),
                costs.costMax.toFloat(),
                costs.customerCostMin.toFloat(),
                costs.customerCostMax.toFloat(),
                errorReason,
            )
            listener.navigateToMessagesTab()
        }

        // What to know video
        if (ffClient.isEnabled("mrf-cost-transparency-price-ranges", false)) {
            // When the price-ranges flag is on, the video link is hidden and keeps no new click
            // handler.
            binding.learnCostEstimationVideoLabel.visibility = View.GONE
        } else {
            binding.learnCostEstimationVideoLabel.visibility = View.VISIBLE
            binding.learnCostEstimationVideoLabel.safeSetOnClickListener {
                listener.startCostFAQActivity(costs, errorReason)
            }
        }

        // Feedback message
        binding.feedbackLabel.paramsProvider = { listener.getSurveyParams(costs, errorReason) }
        // paramsProvider is a lambda, so survey parameters are built from costs and errorReason
        // only when the label asks for them.
        binding.feedbackLabel.analyticsHelper = feedbackSurveyAnalyticsHelper

        // Coverage Limitations
        binding.coverageLimitationsLabel.safeSetOnClickListener {
            // Only toggles. Analytics for this section comes from the expansion listener below.
            binding.coverageLimitationExpandableView.toggle()
        }

        binding.coverageLimitationExpandableView.setOnExpansionUpdateListener(
            object : ExpansionUpdateListener {
                override fun onExpansionUpdate(
                    expansionFraction: Float,
                    state: Int,
                ) {
                    // Tracks only when the reported state equals 3, not on each fraction update.
                    // The event label "Your Estimated Cost" is the same one the customer slider
                    // uses.
                    if (state == 3) {
                        listener.trackViewBaseballCardCliffNotes(
                            costs.costMin.toFloat(),
                            costs.costMax.toFloat(),
                            costs.customerCostMin.toFloat(),
                            costs.customerCostMax.toFloat(),
                            "",
                            "Your Estimated Cost",
                        )
                    }
                }
            })

        // Coverage Message
        binding.coverageLimitationExpandedBodyText.movementMethod = LinkMovementMethod.getInstance()
        // The LinkMovementMethod set just above lets the clickable part of this span receive taps.
        // Without it the link would show but do nothing.
        binding.coverageLimitationExpandedBodyText.text =
            applyBoldAndLink(
                context,
                context.getString(R.string.coverage_limitations_expanded_text),
                context.getString(R.string.plan_details_color),
                context.getString(R.string.prior_authorization_bold),
            ) {
                // The link part of the coverage text opens the coverage screen, as the your-cost
                // span does.
                listener.startCoverageActivity()
            }
    }

    /**
     * Builds a dollar label from whole-dollar ints, with Locale.US so the formatting does not
     * follow the device locale.
     */
    private fun getRangeString(
        min: Int,
        max: Int,
    ): String {
        // Unequal bounds give a range, for example 120 and 450 give "$120-$450". Equal bounds give
        // a single "$120".
        return if (min != max) {
            "$%s-$%s".format(Locale.US, min, max)
        } else {
            "$%s".format(Locale.US, min)
        }
    }

    companion object {
        /**
         * Compared against costs.negotiationArrangement and also used as the reported bundle type.
         */
        const val BUNDLE = "bundle"
    }
}
