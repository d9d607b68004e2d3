/*
 * Feeds a pager of at most two coverage-detail pages: an in-network page first when that data
 * exists, then an out-of-network page. getItemCount counts the non-null Service values, and each
 * ViewHolder.bind maps its position to one of them. The out-of-network disclaimer banner is shown
 * only on the out-of-network page. The summary and limitations come either from the tier-one data,
 * on the in-network page, or from the page's own data. Banner-button and help-view clicks are
 * forwarded to the CoverageDetailAdapterListener.
 */
package com.ralbevio.grandrounds.presentation.coverage

import snowplow.SnowplowHelper
import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.databinding.ViewCoverageDetailContentBinding
import com.ralbevio.grandrounds.databinding.ViewSpendingYouPayMoreBinding
import com.ralbevio.grandrounds.extensions.dip
import com.ralbevio.grandrounds.extensions.expandOrCollapse
import com.ralbevio.grandrounds.extensions.expandOrCollapseDescription
import com.ralbevio.grandrounds.extensions.screenWidth
import com.ralbevio.grandrounds.extensions.setMargin
import com.ralbevio.grandrounds.insurance.domain.model.OutOfNetworkDisclaimer
import com.ralbevio.grandrounds.insurance.domain.model.Service
import featureflags.FeatureFlagClient
import ui.setOnSingleClickListener
import ui.setupAccessibility

class CoverageDetailPagerAdapter(
  private val ffClient: FeatureFlagClient,
  val detailDataInNetwork: Service?,
  val detailDataOutOfNetwork: Service?,
  val tierOne: Service?,
  val outOfNetworkDisclaimer: OutOfNetworkDisclaimer?,
  val appLevelData: AppLevelData,
  val requirePCPReferral: Boolean,
  val listener: CoverageDetailAdapterListener,
  val snowplowHelper: SnowplowHelper,
) :
  RecyclerView.Adapter<CoverageDetailPagerAdapter.ViewHolder>() {
  
  inner class ViewHolder(val binding: ViewCoverageDetailContentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context
    /**
     * Width handed to expandOrCollapse when the tooltip is toggled: the screen width minus the
     * dip-converted 64 padding.
     */
    private val descWidth: Int = context.screenWidth - context.dip(DESCRIPTION_HORIZONTAL_PADDING_DP)
    
    fun bind(position: Int) {
      // Position 0 is in-network only when that data exists. With only out-of-network data,
      // getItemCount is 1 and position 0 maps to out-of-network. With both present, 0 is
      // in-network and 1 is out-of-network.
      val isInNetwork = detailDataInNetwork != null && position == 0
      // With both values null getItemCount is 0, so bind is never reached and the non-null
      // assertion only runs when a page exists.
      val detailData = (if (isInNetwork) detailDataInNetwork else detailDataOutOfNetwork)!!
      
      with(binding) {
        // The banner appears only on a non-in-network page and only when a disclaimer was
        // supplied.
        if (isInNetwork.not() && outOfNetworkDisclaimer != null) {
          binding.banner.root.visibility = View.VISIBLE
          binding.banner.bannerTitle.text = outOfNetworkDisclaimer.title
          binding.banner.bannerDescription.text = outOfNetworkDisclaimer.description
          binding.banner.tooltipLabel.text = outOfNetworkDisclaimer.detailsHeader
          binding.banner.tooltipContent.text = outOfNetworkDisclaimer.detailsDescription
          // Holders are recycled, so the tooltip is reset to collapsed on every bind regardless of
          // its earlier state.
          binding.banner.tooltipContent.visibility = View.GONE
          ViewCompat.setScreenReaderFocusable(binding.banner.llTooltipQuestion, true)
          // The accessibility description is built from the collapsed state just set;
          // announceTooltip rebuilds it after each toggle.
          binding.banner.llTooltipQuestion.setupAccessibility(
            binding.banner.tooltipContent.expandOrCollapseDescription,
            null,
            binding.banner.tooltipLabel.text.toString(),
            null
          )
          binding.banner.llTooltipQuestion.setOnSingleClickListener {
            onTooltipToggle(binding.banner, this@ViewHolder, binding.banner.llTooltipQuestion)
          }
          binding.banner.bannerButton.setOnSingleClickListener { onRecommendDoctorClick() }
        } else {
          binding.banner.root.visibility = View.GONE
          // Without the banner, the summary gets the 16dp margin from setMargin instead.
          binding.tvCoverageSummary.setMargin(context.dip(COVERAGE_SUMMARY_TOP_MARGIN_DP))
        }

        // Tier-one data is used only on the in-network page; the out-of-network page always takes
        // the non-tiered path.
        if (tierOne != null && isInNetwork) {
          setUpForTieredNetwork(detailData, tierOne)
        } else setUpForNoneTieredNetwork(detailData)

        viewNeedHelp.setupView(
          ffClient,
          appLevelData,
          snowplowHelper,
          "Coverage Detail"
        ) { onContactCareTeamClick() }

        circularLoader.visibility = View.GONE

      }
    }

    private fun ViewCoverageDetailContentBinding.setUpForTieredNetwork(
      detailData: Service,
      tierOne: Service
    ) {
      // Each field falls back on its own. For example, a tierOne with a null limitations but a set
      // patientResponsibility shows tierOne's responsibility and detailData's limitations.
      val limitations = tierOne.limitations ?: detailData.limitations
      (tierOne.patientResponsibility ?: detailData.patientResponsibility)?.let { textHtml ->
        with(tvCoverageSummary) {
          // Styled (bold/italic) parts of the HTML also get the body text color
          val color = ContextCompat.getColor(this@ViewHolder.context, R.color.bodyText)
          val spanable = Html.fromHtml(textHtml, Html.FROM_HTML_MODE_LEGACY)
          val builder = SpannableStringBuilder(spanable)
          // Spans are read from the parsed original and written to the copy, so adding color spans
          // never changes the list being iterated. For example, "<b>$20</b> copay" yields one
          // StyleSpan over 0..3, and "$20" gets the color.
          val spans = spanable.getSpans(0, spanable.length, StyleSpan::class.java)
          for (span in spans) {
            val start = spanable.getSpanStart(span)
            val end = spanable.getSpanEnd(span)
            val colorSpan = ForegroundColorSpan(color)
            builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
          setText(builder)
          visibility = View.VISIBLE
        }
      } ?: run { binding.tvCoverageSummary.visibility = View.GONE }
      // A null or empty limitations hides the whole description block, not just the text view.
      if (limitations.isNullOrEmpty()) {
        binding.llPlanDescription.visibility = View.GONE
      } else {
        binding.llPlanDescription.visibility = View.VISIBLE
        binding.tvCoverageDesc.text = limitations
      }
    }

    /**
     * Renders the summary the same way as the tiered path, but only from the page's own Service.
     */
    private fun ViewCoverageDetailContentBinding.setUpForNoneTieredNetwork(detailData: Service) {
      detailData.patientResponsibility?.let { patientResponsibility ->
        with(tvCoverageSummary) {
          // Styled (bold/italic) parts of the HTML also get the body text color
          val color = ContextCompat.getColor(this@ViewHolder.context, R.color.bodyText)
          val spanable = Html.fromHtml(patientResponsibility, Html.FROM_HTML_MODE_LEGACY)
          val builder = SpannableStringBuilder(spanable)
          val spans = spanable.getSpans(0, spanable.length, StyleSpan::class.java)
          for (span in spans) {
            val start = spanable.getSpanStart(span)
            val end = spanable.getSpanEnd(span)
            val colorSpan = ForegroundColorSpan(color)
            builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
          setText(builder)
          visibility = View.VISIBLE
        }
      } ?: run { binding.tvCoverageSummary.visibility = View.GONE }
      val limitations = detailData.limitations
      if (limitations.isNullOrEmpty()) {
        binding.llPlanDescription.visibility = View.GONE
      } else {
        binding.llPlanDescription.visibility = View.VISIBLE
        binding.tvCoverageDesc.text = detailData.limitations
      }
    }

    /**
     * Toggles the tooltip using the precomputed descWidth; the callback refreshes the
     * accessibility text once the toggle completes.
     */
    private fun onTooltipToggle(it: ViewSpendingYouPayMoreBinding, holder: ViewHolder, view: View) {
      it.tooltipContent.expandOrCollapse(
        holder.descWidth,
        it.llTooltipQuestion
      ) { it.announceTooltip() }
    }

    private fun ViewCoverageDetailContentBinding.onRecommendDoctorClick() {
      listener.onRecommendTopInNetworkDoctorClick()
    }

    private fun ViewCoverageDetailContentBinding.onContactCareTeamClick() {
      listener.onContactCareTeam()
    }

    /**
     * Repeats the setup from bind so the spoken description matches the tooltip's new expanded or
     * collapsed state.
     */
    private fun ViewSpendingYouPayMoreBinding.announceTooltip() {
      llTooltipQuestion.setupAccessibility(
        tooltipContent.expandOrCollapseDescription,
        null,
        tooltipLabel.text.toString(),
        null
      )
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // attachToParent is false because RecyclerView adds the item view itself.
    val binding = ViewCoverageDetailContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  /**
   * Yields 0, 1 or 2 pages, one per non-null Service. This matches the position mapping in bind.
   */
  override fun getItemCount(): Int {
    var count = 0
    if (detailDataInNetwork != null) {
      count++
    }
    if (detailDataOutOfNetwork != null) {
      count++
    }

    return count
  }

  companion object {
    private const val COVERAGE_SUMMARY_TOP_MARGIN_DP = 16
    private const val DESCRIPTION_HORIZONTAL_PADDING_DP = 64
  }
}
