/*
 * Shows each coverage page, in network or out of network, as one RecyclerView item whose content
 * is rebuilt from its CoverageItem on every bind. bind sets the visibility of the shared content
 * layout and then fills three parts: the disclaimer banner, the member's share card and the PCP
 * card. addCategory inflates one expandable row per category, holding that category's service
 * rows. Clicks go back to the screen through CoverageListener, and goToDetails is told which kind
 * of page the row came from.
 */
package com.ralbevio.grandrounds.presentation.coverage.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ListItemCoverageBinding
import com.ralbevio.grandrounds.databinding.ListItemCoverageTypeOneBinding
import com.ralbevio.grandrounds.databinding.ViewCoverageContentBinding
import com.ralbevio.grandrounds.extensions.expandOrCollapse
import com.ralbevio.grandrounds.extensions.screenWidth
import com.ralbevio.grandrounds.insurance.domain.model.CoverageCategory
import com.ralbevio.grandrounds.insurance.domain.model.OutOfNetworkDisclaimer
import com.ralbevio.grandrounds.presentation.coverage.CoverageListener
import com.ralbevio.grandrounds.presentation.coverage.model.CoverageService
import ui.onClick

/** The coverage summary's pages for plans with network tiers: the plan's network first, then out of network. */
class CoveragePagerAdapterV2(private val listener: CoverageListener) :
    ListAdapter<CoveragePagerAdapterV2.CoverageItem, CoveragePagerAdapterV2.ViewHolder>(DIFF) {

    /**
     * The subclass decides the page kind: only Coverage counts as in network.
     */
    sealed class CoverageItem {
        abstract val coverageInfo: CoverageInfo
        /**
         * Services are keyed by category key. The categories list decides which keys are shown and
         * in what order.
         */
        abstract val services: Map<String, List<CoverageService>>
        abstract val categories: List<CoverageCategory>

        data class Coverage(
            override val coverageInfo: CoverageInfo,
            override val services: Map<String, List<CoverageService>>,
            override val categories: List<CoverageCategory>,
            val helpNumber: String?,
            val isFindCareEnabled: Boolean,
        ) : CoverageItem()

        data class OutOfNetworkCoverage(
            override val coverageInfo: CoverageInfo,
            override val services: Map<String, List<CoverageService>>,
            override val categories: List<CoverageCategory>,
            val outOfNetworkDisclaimer: OutOfNetworkDisclaimer?,
            @StringRes val disclaimerDescription: Int? = null,
        ) : CoverageItem()
    }

    /**
     * Both page kinds use the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewCoverageContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ViewCoverageContentBinding) : RecyclerView.ViewHolder(binding.root) {
        // The screen width is read once per holder and passed to every expandOrCollapse call.
        private val width = itemView.context.screenWidth

        fun bind(item: CoverageItem) = with(binding) {
            // Passed to each service row's goToDetails call.
            val inNetwork = item is CoverageItem.Coverage
            // The content layout also holds a loader and an error view. A bound item always shows
            // its content, so both of those are hidden here.
            circularLoader.visibility = View.GONE
            nsvContainer.visibility = View.VISIBLE
            clCoverageError.root.visibility = View.GONE
            // The out-of-network page's banner tells why the member pays more there
            val disclaimer = (item as? CoverageItem.OutOfNetworkCoverage)?.outOfNetworkDisclaimer
            // Visibility is set on every bind because holders are reused across both page kinds.
            banner.root.visibility = if (disclaimer == null) View.GONE else View.VISIBLE
            if (disclaimer != null) {
                banner.bannerTitle.text = disclaimer.title
                // The cast holds because disclaimer is non-null only when the item is an
                // OutOfNetworkCoverage.
                banner.bannerDescription.text = (item as CoverageItem.OutOfNetworkCoverage).disclaimerDescription
                    ?.let { root.context.getString(it) } ?: disclaimer.description
                banner.tooltipLabel.text = disclaimer.detailsHeader
                banner.tooltipContent.text = disclaimer.detailsDescription
                // The tooltip starts collapsed; tapping the question row toggles it.
                banner.tooltipContent.visibility = View.GONE
                banner.llTooltipQuestion.onClick { banner.tooltipContent.expandOrCollapse(width, banner.llTooltipQuestion) }
                banner.bannerButton.onClick { listener.onRecommendTopInNetworkDoctorClick() }
            }
            val info = item.coverageInfo
            // A null responsibility hides both the share card and its title.
            if (info.responsibility == null) {
                viewPartPayCard.root.visibility = View.GONE
                tvInNetworkTitleOne.visibility = View.GONE
            } else {
                viewPartPayCard.root.visibility = View.VISIBLE
                tvInNetworkTitleOne.visibility = View.VISIBLE
                // The responsibility text is HTML and is rendered with the legacy parsing mode.
                viewPartPayCard.tvPartPayTitle.text = Html.fromHtml(info.responsibility, Html.FROM_HTML_MODE_LEGACY)
                viewPartPayCard.tvPartPayDetailsDescription.text = info.responsibilityDetail
                // The share details start collapsed, and tapping the info row toggles them.
                viewPartPayCard.llPartPayDetailsContainer.visibility = View.GONE
                viewPartPayCard.lytInfo.onClick {
                    viewPartPayCard.llPartPayDetailsContainer.expandOrCollapse(width, viewPartPayCard.lytInfo)
                }
                viewPartPayCard.btnSeeSpendingProgress.onClick { listener.onSeeYourSpendingProgressClick() }
            }
            // Clears the rows from any earlier bind, since addCategory appends to this container.
            llCoverageList.removeAllViews()
            // Categories in the plan's order; a category without services is left out
            item.categories.forEach { category ->
                item.services[category.key]?.takeIf { it.isNotEmpty() }?.let { addCategory(category, it, inNetwork) }
            }
            // The PCP card appears only on the network page, and only when the plan requires a PCP
            // referral or a PCP selection.
            if (item is CoverageItem.Coverage && (info.requirePCPReferral || info.requirePCPSelection)) {
                viewSeeInNetworkPcpCard.setupView(width, item.isFindCareEnabled) { listener.onFindPrimaryCareProvider() }
            } else {
                viewSeeInNetworkPcpCard.visibility = View.GONE
            }
        }

        private fun addCategory(category: CoverageCategory, services: List<CoverageService>, inNetwork: Boolean) {
            val list = binding.llCoverageList
            // Inflated with attachToRoot set to true, so each category row is appended to the list
            // in turn.
            val row = ListItemCoverageBinding.inflate(LayoutInflater.from(list.context), list, true)
            // A labelResource of 0 leaves the title as the layout inflated it.
            if (category.labelResource != 0) row.tvCoverageCategoryTitle.setText(category.labelResource)
            row.clCategoryDetailContainer.visibility = View.GONE
            row.tvCoverageCategoryTitle.onClick { row.clCategoryDetailContainer.expandOrCollapse(width, row.tvCoverageCategoryTitle) }
            row.tvPercentageExplanation.text = category.responsibilityDescription
            row.tvAllowanceDetailTitle.text = category.responsibilityDetailsHeader
            row.tvAllowanceDetailDesc.text = category.responsibilityDetailsDescription
            services.forEachIndexed { index, coverageService ->
                val service = coverageService.service
                ListItemCoverageTypeOneBinding.inflate(LayoutInflater.from(list.context), row.llCoverageItemList, true).apply {
                    tvItemTitle.text = service.description
                    // Rows are inflated fresh on every bind, so a hidden description never needs
                    // to be shown again.
                    if (service.descriptionDetail.isNullOrEmpty()) tvItemDesc.visibility = View.GONE
                    else tvItemDesc.text = service.descriptionDetail
                    // A tiered service shows the plan network's share, then its first tier's
                    val shares = listOfNotNull(service.patientResponsibilityShort,
                        (coverageService as? CoverageService.TieredService)?.additionalTierService?.patientResponsibilityShort)
                    // Example: a label of "You pay" with shares ["20%", "40%"] gives "You pay 20%
                    // / 40%". With a null label it gives "20% / 40%".
                    tvPayPercentage.text = listOfNotNull(category.responsibilityLabel, shares.joinToString(" / ")).joinToString(" ")
                    // The divider is hidden under the last service row only.
                    viewDivider.visibility = if (index == services.lastIndex) View.GONE else View.VISIBLE
                    // Sends the service's code along with whether this row is on the network page.
                    root.onClick { listener.goToDetails(service.code, inNetwork) }
                }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CoverageItem>() {
            // Two items are the same page when they have the same subclass, so a list holds at
            // most one page of each kind. Contents are compared with data class equality.
            override fun areItemsTheSame(oldItem: CoverageItem, newItem: CoverageItem) = oldItem::class == newItem::class
            override fun areContentsTheSame(oldItem: CoverageItem, newItem: CoverageItem) = oldItem == newItem
        }
    }
}
