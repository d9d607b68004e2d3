/*
 * Renders a two-page coverage screen in a RecyclerView: page 0 shows in-network data and page 1
 * shows out-of-network data, both read from one shared UserSpendingAndCoverageInfo that setInfo
 * supplies. Each bind shows one of three states: a loader, an error prompt, or the content. The
 * content is the out-of-network disclosure banner, the part-pay card, one expandable card per
 * coverage category with its service rows, and an optional primary care card. User actions go to
 * CoverageListener. Expandable sections use expandOrCollapse with widths derived from the screen
 * width, and their accessibility descriptions are rebuilt after each toggle.
 */
package com.ralbevio.grandrounds.presentation.coverage

import analytics.AnalyticsTracker
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.databinding.ListItemCoverageBinding
import com.ralbevio.grandrounds.databinding.ListItemCoverageTypeOneBinding
import com.ralbevio.grandrounds.databinding.ViewCoverageContentBinding
import com.ralbevio.grandrounds.databinding.ViewCoverageYouPayPartBinding
import com.ralbevio.grandrounds.databinding.ViewSpendingYouPayMoreBinding
import com.ralbevio.grandrounds.extensions.dip
import com.ralbevio.grandrounds.extensions.expandOrCollapse
import com.ralbevio.grandrounds.extensions.getExpandOrCollapseDescription
import com.ralbevio.grandrounds.extensions.screenWidth
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.insurance.data.mappers.coverageCategoriesTitleMap
import com.ralbevio.grandrounds.insurance.domain.model.CoverageCategory
import com.ralbevio.grandrounds.insurance.domain.model.NetworkPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.Service
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import featureflags.FeatureFlagClient
import formatting.BoldTextFormatter
import logging.LogAttributes
import logging.LoggerFactory
import org.json.JSONObject
import snowplow.SnowplowHelper
import ui.onClick
import ui.organiseForAccessibility

/**
 * appLevelData and ffClient are used here only to decide whether find-care is enabled for the
 * primary care card. listener receives every navigation and contact action raised by the pages.
 */
class CoveragePagerAdapter(
    val appLevelData: AppLevelData,
    val spHelper: SnowplowHelper,
    val listener: CoverageListener,
    private val ffClient: FeatureFlagClient
) : RecyclerView.Adapter<CoveragePagerAdapter.ViewHolder>() {

    companion object {
        /**
         * toggleCategoryDetails flips the chevron between these two angles. Any rotation other
         * than exactly 270 is set to 270 on the next tap.
         */
        private const val CHEVRON_ROTATION_COLLAPSED = 270f
        private const val CHEVRON_ROTATION_EXPANDED = 90f
        /**
         * Both margins are subtracted from the screen width after dip conversion. For example, on
         * a 360dp-wide screen the container width is 328dp and the description width is 296dp,
         * both in pixels.
         */
        private const val CARD_MARGIN_DP = 32
        private const val CARD_AND_TEXT_MARGIN_DP = 64
        /**
         * The page count is fixed at two and does not depend on the data, so both pages exist even
         * while info is null.
         */
        private const val TOTAL_PAGE_COUNT = 2
        private const val LAST_ITEM_OFFSET = 1
        /**
         * A labelResource equal to zero means the category has no title string, so addCoverage
         * leaves the title untouched.
         */
        private const val NO_LABEL_RESOURCE = 0
        private const val IN_NETWORK_VIEW_POSITION = 0
        private const val OUT_OF_NETWORK_VIEW_POSITION = 1
        /**
         * Height threshold in pixels. togglePartPayDetails compares it with the details container
         * height, read immediately after the toggle call.
         */
        private const val COLLAPSED_VIEW_HEIGHT_THRESHOLD = 2
    }

    /**
     * Shared by both pages and only ever set to true, so once the error prompt is closed it stays
     * hidden for the life of this adapter, including after setInfo.
     */
    private var isErrorPromptClosed: Boolean = false
    /**
     * Stays null until setInfo is called. While it is null, every bind shows only the loader.
     */
    private var userSpendingAndCoverageInfo: UserSpendingAndCoverageInfo? = null
    /**
     * The adapter position doubles as the page index: 0 is in-network and 1 is out-of-network.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * viewType is ignored because both pages share one layout and differ only in the data bound
     * into it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewCoverageContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return TOTAL_PAGE_COUNT
    }

    inner class ViewHolder(private val binding: ViewCoverageContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isOutOfNetworkView: Boolean = false
        /**
         * Both widths are computed once per holder from the current screen width. They are passed
         * to expandOrCollapse: descWidth for text details and containerWidth for whole category
         * containers.
         */
        private val descWidth = itemView.context.screenWidth - dip(itemView.context, CARD_AND_TEXT_MARGIN_DP)
        private val containerWidth = itemView.context.screenWidth - dip(itemView.context, CARD_MARGIN_DP)

        /**
         * Chooses the state in order: a null info shows the loader; showErrorState or null
         * spending shows the error; anything else builds the content. The Unit? result is not used
         * by onBindViewHolder.
         */
        fun bind(position: Int): Unit? {
            isOutOfNetworkView = position == OUT_OF_NETWORK_VIEW_POSITION
            return if (userSpendingAndCoverageInfo == null) showPageLoader()
            else userSpendingAndCoverageInfo?.let { info ->

                if (info.showErrorState || info.isSpendingNull()) {
                    // The loader is hidden first so that nsvContainer, which holds the error
                    // prompt, becomes visible.
                    showPageLoader(false)
                    showErrorState(position)
                } else {
                    // coverageListInfo can be null. In that case the part-pay card is hidden and
                    // no category cards are added.
                    val coverageListInfo =
                        if (isOutOfNetworkView) info.outNetworkPlanInfo else info.inNetworkPlanInfo
                    val outOfNetworkDisclosure = info.outOfNetworkDisclaimer
                    //out of network disclosure can be setup only for out of network view
                    if (!isOutOfNetworkView || outOfNetworkDisclosure == null) {
                        // The banner is hidden on the in-network page, or on the out-of-network
                        // page when no disclaimer is present.
                        binding.banner.apply { root.visibility = View.GONE }
                    } else {
                        binding.banner.apply {
                            root.visibility = View.VISIBLE
                            bannerTitle.text = outOfNetworkDisclosure.title
                            bannerDescription.text = outOfNetworkDisclosure.description
                            llTooltipQuestion.apply {
                                //Tooltip expand/collapse logic
                                tooltipLabel.text = outOfNetworkDisclosure.detailsHeader
                                tooltipContent.text = outOfNetworkDisclosure.detailsDescription
                                // The tooltip content is collapsed on every bind, so a reused
                                // holder never keeps an earlier expanded state.
                                tooltipContent.visibility = View.GONE

                                // Describes the collapsed state for screen readers before the
                                // click handler exists. toggleTooltip updates the description
                                // after each change.
                                describeTooltip(binding.banner)
                                onClick { toggleTooltip(binding.banner) }
                            }
                            bannerButton.onClick {
                                recommendTopInNetworkDoctor()
                            }
                        }
                    }

                    // Restores the views that showErrorState hides, because a recycled holder may
                    // have shown the error state earlier.
                    binding.clCoverageError.root.visibility = View.GONE
                    binding.llCoverageList.visibility = View.VISIBLE
                    setUpPartPayCard(coverageListInfo)
                    binding.tvInNetworkTitleOne.setAsHeading(true)
                    // addCoverage appends cards, so old cards are cleared first to avoid
                    // duplicates when a holder is rebound.
                    binding.llCoverageList.removeAllViews()
                    // Cards follow the order of info.coverageCategoryList, not the order of the
                    // services. For example, services A(X), B(Y), C(X) with the category list [Y,
                    // X, Z] produce card Y with [B], then X with [A, C]; Z gets no card. Services
                    // whose category is not in the list are not shown.
                    coverageListInfo?.serviceList?.groupBy { s -> s.coverageCategory }
                        ?.let { serviceMap ->
                            info.coverageCategoryList.forEach { coverageCategory ->
                                serviceMap[coverageCategory.key]?.apply {
                                    if (this.isNotEmpty()) addCoverage(
                                        binding.llCoverageList,
                                        coverageCategory,
                                        this
                                    )
                                }
                            }
                        }

                    // The primary care card is set up only on the in-network page, and only when a
                    // PCP referral or selection is required.
                    if (!isOutOfNetworkView && (info.requirePCPReferral || info.requirePCPSelection)) binding.viewSeeInNetworkPcpCard.setupView(
                        containerWidth,
                        FindCareRecommendationHelper.isFindCareEnabled(appLevelData, ffClient)
                    ) {
                        listener.onFindPrimaryCareProvider()
                    }

                    // The loader is hidden only after all content views have been filled.
                    showPageLoader(false)
                }
            }
        }

        /**
         * The loader and the scroll container are always shown exclusively: one is visible and the
         * other is gone.
         */
        private fun showPageLoader(show: Boolean = true) {
            if (show) {
                binding.circularLoader.visibility = View.VISIBLE
                binding.nsvContainer.visibility = View.GONE
            } else {
                binding.circularLoader.visibility = View.GONE
                binding.nsvContainer.visibility = View.VISIBLE
            }
        }

        /**
         * position identifies the current page, so closing the prompt can refresh the other page.
         */
        private fun showErrorState(position: Int) {
            binding.apply {
                banner.root.visibility = View.GONE
                tvInNetworkTitleOne.visibility = View.GONE
                viewPartPayCard.root.visibility = View.GONE
                viewSeeInNetworkPcpCard.visibility = View.GONE
                llCoverageList.visibility = View.GONE
            }
            // Once the prompt is closed, the content views above stay hidden too, so the page
            // shows neither error nor content.
            if (isErrorPromptClosed) binding.clCoverageError.root.visibility = View.GONE
            else {
                binding.apply {
                    clCoverageError.apply {
                        val promptText = itemView.context.getString(R.string.coverage_error_msg)
                        val clickableText =
                            itemView.context.getString(R.string.spending_error_msg_underline_part)

                        // Only the clickable part of the message triggers contactCareTeam. The
                        // LinkMovementMethod set below lets that span receive taps.
                        tvErrorMsg.text = BoldTextFormatter.withClickablePart(promptText, clickableText) {
                            contactCareTeam()
                        }
                        tvErrorMsg.movementMethod = LinkMovementMethod.getInstance()
                        ivCloseBtn.onClick {
                            isErrorPromptClosed = true
                            binding.clCoverageError.root.visibility = View.GONE
                            // This page hides its prompt directly. The other page is rebound so
                            // that it also reads the closed flag: page 0 refreshes page 1, and
                            // page 1 refreshes page 0.
                            notifyItemChanged(if (position == IN_NETWORK_VIEW_POSITION) OUT_OF_NETWORK_VIEW_POSITION else IN_NETWORK_VIEW_POSITION)
                        }
                        root.visibility = View.VISIBLE
                    }
                    circularLoader.visibility = View.GONE
                }
            }
        }

        /**
         * The card is shown only when both responsibility and responsibilityDetail are non-null.
         * Otherwise the card and the in-network title are hidden together.
         */
        private fun setUpPartPayCard(coverageListInfo: NetworkPlanInfo?) {
            binding.viewPartPayCard.apply {
                //setup part pay card
                if (coverageListInfo?.responsibility != null && coverageListInfo.responsibilityDetail != null) {
                    root.visibility = View.VISIBLE
                    binding.tvInNetworkTitleOne.visibility = View.VISIBLE
                    // hide detail section by default
                    llPartPayDetailsContainer.visibility = View.GONE

                    // set info accessibility
                    val infoDescription = itemView.context.getString(
                        R.string.accessibility_coverage_payment_info_description
                    )
                    setPartPayInfoAccessibility(infoDescription)
                    ViewCompat.setScreenReaderFocusable(lytInfo, true)
                    lytInfo.onClick {
                        togglePartPayDetails(
                            infoDescription
                        )
                    }

                    // color the bold parts of the responsibility text
                    val color =
                        ContextCompat.getColor(itemView.context, R.color.colorPrimary)
                    // The responsibility is parsed as HTML, and every StyleSpan it yields gets
                    // colorPrimary. Bold and italic tags both produce StyleSpan, so both are
                    // coloured. For example, "You pay <b>20%</b>" shows "20%" bold and in the
                    // primary colour.
                    val spannableStringBuilder = SpannableStringBuilder(
                        Html.fromHtml(
                            coverageListInfo.responsibility!!,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    )
                    val boldSpans =
                        spannableStringBuilder.getSpans(
                            0,
                            spannableStringBuilder.length,
                            StyleSpan::class.java
                        )
                    boldSpans.forEach { span ->
                        val start =
                            spannableStringBuilder.getSpanStart(span)
                        val end =
                            spannableStringBuilder.getSpanEnd(span)
                        // Exclusive-exclusive flags keep the colour from spreading to text
                        // inserted at either edge of the span.
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    tvPartPayTitle.text = spannableStringBuilder
                    tvPartPayDetailsDescription.text = coverageListInfo.responsibilityDetail
                    btnSeeSpendingProgress.onClick { seeSpendingProgress() }
                } else {
                    root.visibility = View.GONE
                    binding.tvInNetworkTitleOne.visibility = View.GONE
                }
            }
        }

        /**
         * Inflates one category card attached to llCoverageList, then inflates one row per service
         * inside it. Each row's tap opens that service's details.
         */
        private fun addCoverage(
            llCoverageList: LinearLayout,
            coverageCategory: CoverageCategory,
            serviceList: List<Service>?
        ) {
            ListItemCoverageBinding.inflate(
                LayoutInflater.from(llCoverageList.context),
                llCoverageList,
                true
            ).apply {
                // When the resource lookup throws, the title becomes empty. The log records the
                // entry of coverageCategoriesTitleMap whose value matches the resource, or "DNE"
                // when no entry matches.
                if (coverageCategory.labelResource != NO_LABEL_RESOURCE) {
                    tvCoverageCategoryTitle.text = try {
                        llCoverageList.context.getText(
                            coverageCategory.labelResource
                        ).toString()
                    } catch (e: Exception) {
                        val categoryMap = coverageCategoriesTitleMap
                        val ex = categoryMap.entries.firstOrNull {
                            it.value == coverageCategory.labelResource
                        } ?: "DNE"
                        val logger = LoggerFactory.logger
                        val attributes = LogAttributes().apply {
                            put("label", ex)
                            put("labelResource", coverageCategory.labelResource)
                        }
                        logger.log(
                            "Error when adding coverage",
                            e,
                            attributes
                        )
                        ""
                    }
                }
                // Tapping the title expands or collapses the detail container and flips the
                // chevron.
                tvCoverageCategoryTitle.onClick { toggleCategoryDetails() }
                // The detail container starts collapsed.
                clCategoryDetailContainer.visibility = View.GONE
                // When responsibilityDescription is present, the card shows the explanation, the
                // allowance header and the optional extra info. When it is absent, all of those
                // info views are hidden.
                coverageCategory.responsibilityDescription?.let {
                    tvPercentageExplanation.text = itemView.context.getString(
                        R.string.star_prefix,
                        it
                    )
                    tvAllowanceDetailTitle.text = coverageCategory.responsibilityDetailsHeader
                    tvAllowanceDetailDesc.text = coverageCategory.responsibilityDetailsDescription
                    llCoverageInfoHeader.contentDescription = coverageCategory.responsibilityDetailsHeader
                    // The allowance description starts collapsed. Tapping llCoverageInfoHeader
                    // toggles it.
                    tvAllowanceDetailDesc.visibility = View.GONE
                    if (coverageCategory.coverageCategoryDetails.isNullOrEmpty())
                        tvCoverageExtraInfo.visibility = View.GONE
                    else {
                        // The non-null assertion holds because isNullOrEmpty returned false just
                        // above. The movement method makes any clickable spans in the formatted
                        // text respond to taps.
                        tvCoverageExtraInfo.text = BoldTextFormatter.format(itemView.context, coverageCategory.coverageCategoryDetails!!)
                        tvCoverageExtraInfo.movementMethod = LinkMovementMethod.getInstance()
                        tvCoverageExtraInfo.visibility = View.VISIBLE
                    }
                    ViewCompat.setScreenReaderFocusable(llCoverageInfoHeader, true)
                    setCoverageInfoAccessibility(coverageCategory)
                    llCoverageInfoHeader.onClick { toggleAllowanceDetails(coverageCategory) }
                } ?: run {
                    tvPercentageExplanation.visibility = View.GONE
                    ivCoverageInfo.visibility = View.GONE
                    tvAllowanceDetailTitle.visibility = View.GONE
                    tvAllowanceDetailDesc.visibility = View.GONE
                    tvCoverageExtraInfo.visibility = View.GONE
                }

                llCoverageItemList.removeAllViews()
                serviceList?.forEachIndexed { index, service: Service ->
                    ListItemCoverageTypeOneBinding.inflate(
                        LayoutInflater.from(llCoverageList.context),
                        llCoverageItemList,
                        true
                    ).apply {
                        tvItemTitle.text = service.description
                        if (service.descriptionDetail.isNullOrEmpty()) tvItemDesc.visibility =
                            View.GONE else tvItemDesc.text = service.descriptionDetail
                        // With a responsibility label, the text is the label, a space, then the
                        // short value: for example, "Coinsurance" and "20%" give "Coinsurance
                        // 20%". Without a label, only the short value is shown.
                        tvPayPercentage.text = coverageCategory.responsibilityLabel?.let {
                            "$it ${service.patientResponsibilityShort}"
                        } ?: run { service.patientResponsibilityShort.toString() }

                        //Dont show divider for last item
                        if (index == serviceList.size - 1) viewDivider.visibility =
                            View.GONE
                        else viewDivider.visibility = View.VISIBLE

                        // The explicit holder receiver is needed because this lambda runs inside
                        // the row binding's apply block.
                        root.onClick { this@ViewHolder.goToServiceDetails(service) }
                    }
                }
            }
        }

        /**
         * Rebuilds the screen-reader description from the tooltip's current expanded or collapsed
         * state and its label text.
         */
        private fun describeTooltip(binding: ViewSpendingYouPayMoreBinding) {
            binding.apply {
                llTooltipQuestion.organiseForAccessibility(
                    tooltipContent.getExpandOrCollapseDescription(),
                    detailTitle = tooltipLabel.text.toString()
                )
            }
        }

        /**
         * Passes describeTooltip as the trailing lambda of expandOrCollapse so the description is
         * rebuilt for the new state.
         */
        private fun toggleTooltip(binding: ViewSpendingYouPayMoreBinding) {
            binding.apply {
                tooltipContent.expandOrCollapse(descWidth, llTooltipQuestion) {
                    describeTooltip(binding)
                }
            }
        }

        private fun goToServiceDetails(service: Service) {
            // The second argument is true on the in-network page and false on the out-of-network
            // page. It reads isOutOfNetworkView when the row is tapped, not when the row was
            // built.
            listener.goToDetails(service.code, !isOutOfNetworkView)
        }

        private fun ListItemCoverageBinding.toggleCategoryDetails() {
            // The whole detail container uses containerWidth, while the text-only toggles use
            // descWidth.
            clCategoryDetailContainer.expandOrCollapse(containerWidth, tvCoverageCategoryTitle)
            ivChevronNext.rotation =
                if (ivChevronNext.rotation == CHEVRON_ROTATION_COLLAPSED) CHEVRON_ROTATION_EXPANDED else CHEVRON_ROTATION_COLLAPSED
        }

        private fun ListItemCoverageBinding.setCoverageInfoAccessibility(coverageCategory: CoverageCategory) {
            llCoverageInfoHeader.organiseForAccessibility(
                tvAllowanceDetailDesc.getExpandOrCollapseDescription(),
                detailTitle = coverageCategory.responsibilityDetailsHeader
            )
        }
        
        /**
         * Expands or collapses the allowance description, then rebuilds the header's accessibility
         * description through the lambda.
         */
        private fun ListItemCoverageBinding.toggleAllowanceDetails(coverageCategory: CoverageCategory) {
            tvAllowanceDetailDesc.expandOrCollapse(descWidth, llCoverageInfoHeader) {
                setCoverageInfoAccessibility(coverageCategory)
            }
        }

        private fun ViewCoverageYouPayPartBinding.setPartPayInfoAccessibility(infoDescription: String) {
            lytInfo.organiseForAccessibility(
                llPartPayDetailsContainer.getExpandOrCollapseDescription(),
                detailTitle = infoDescription
            )
        }

        /**
         * The analytics event is sent only when the container height, read right after the toggle
         * call, is at most the two-pixel threshold.
         */
        private fun ViewCoverageYouPayPartBinding.togglePartPayDetails(infoDescription: String) {
            llPartPayDetailsContainer.expandOrCollapse(descWidth, lytInfo) {
                setPartPayInfoAccessibility(infoDescription)
            }
            val heightInNetwork = llPartPayDetailsContainer.height
            //send analytic event
            if (heightInNetwork <= COLLAPSED_VIEW_HEIGHT_THRESHOLD) {
                AnalyticsTracker.trackEvent(
                    "View Accumulator Summary Cliff Notes",
                    JSONObject().apply { put("Source", "Coverage List") })
            }
        }

        private fun seeSpendingProgress() {
            listener.onSeeYourSpendingProgressClick()
        }

        /**
         * Called only from the clickable span in the error prompt.
         */
        private fun contactCareTeam() {
            listener.onContactCareTeam()
        }

        private fun recommendTopInNetworkDoctor() {
            listener.onRecommendTopInNetworkDoctorClick()
        }

    }

    /**
     * Replaces the shared info and rebinds both pages. Passing null sends both pages back to the
     * loader, but it does not reset isErrorPromptClosed.
     */
    fun setInfo(info: UserSpendingAndCoverageInfo?) {
        userSpendingAndCoverageInfo = info
        notifyDataSetChanged()
    }

}
