/*
 * Shows a pricing card that starts with a shimmer placeholder and is then filled with one row per
 * pricing segment, each giving a time label and a price. Each of the two public fill methods hides
 * the shimmer, sets the title, sorts the segments with one of the comparators, appends an inflated
 * row for each segment, and wires the same click listener to both the benefits label and the
 * claims label. Network and claim labels are recomputed for every segment, so the segment sorted
 * last decides what they show.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.home.view.ShimmerFrameLayout
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView
import java.util.Stack

class MyPricingCardView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    val shimmerLoadingView by bindView<ShimmerFrameLayout>(R.id.shimmer_view_container)
    val cardTitle by bindView<CustomFontTextView>(R.id.pricing_card_title)

    val networkLabel by bindView<CustomFontTextView>(R.id.pricing_card_network_label)
    val segmentLayout by bindView<LinearLayout>(R.id.pricing_card_segment_layout)
    val seeBenefitDetailLabel by bindView<CustomFontTextView>(R.id.pricing_card_see_benefits_label)
    val claimLabel by bindView<CustomFontTextView>(R.id.pricing_card_claims_label)

    /**
     * Inflates the card layout into this FrameLayout; the bound child views refer to ids in that
     * layout.
     */
    init {
        inflate(context, R.layout.view_pricing_card, this)
    }

    fun showShimmer() {
        shimmerLoadingView.visibility = View.VISIBLE
    }

    private fun hideShimmer() {
        shimmerLoadingView.visibility = View.GONE
    }

    /**
     * Insurance wins first; otherwise the card is out-of-network with a visible claims label only
     * when there is no member coupon and orgType is non-zero. For example, insurance null,
     * member_coupon "" and orgType 2 gives out-of-network; the same segment with orgType 0 gives a
     * blank label.
     */
    private fun bindNetworkState(segment: PricingSegment, orgType: Int) {
        if (segment.insurance?:false) {
            networkLabel.text = context.getString(R.string.in_network)
            claimLabel.visibility = View.GONE
        } else if (segment.member_coupon.isNullOrEmpty() && orgType != 0) {
            networkLabel.text = context.getString(R.string.out_of_network)
            claimLabel.visibility = View.VISIBLE
        } else {
            networkLabel.text = ""
            claimLabel.visibility = View.GONE
        }
    }

    private fun bindBenefitDetailVisibility(pricingSegment: PricingSegment?) {
        // The benefits link is shown only when the segment has a cost_share value.
        val visibility = if ((pricingSegment?.cost_share == null)) View.GONE else View.VISIBLE
        seeBenefitDetailLabel.visibility = visibility
    }

    fun showPricingSegments(claimListener: OnClickListener, segments: List<PricingSegment>?, title: String, orgType: Int) {
        hideShimmer()
        cardTitle.text = title

        // A null list leaves only the title and listeners set; the sort uses the length field,
        // while the label shows segmentLengthInMinutes, with 1 used when that is null.
        segments?.sortedWith(SegmentLengthAscComparator())?.forEach { segment ->
            bindBenefitDetailVisibility(segment)
            bindNetworkState(segment, orgType)
            val segmentPriceView = LayoutInflater.from(context).inflate(R.layout.item_segment_price, null)
            segmentPriceView.findViewById<CustomFontTextView>(R.id.item_segment_price_label)
                .let { it.text = context.getString(R.string.post_mins, segment.segmentLengthInMinutes?:1) }
            segmentPriceView.findViewById<CustomFontTextView>(R.id.item_segment_price_value_view)
                .let { it.text = segment.price }
            segmentLayout.addView(segmentPriceView)
        }
        seeBenefitDetailLabel.setOnClickListener(claimListener)
        claimLabel.setOnClickListener(claimListener)
    }
    /**
     * Casts both arguments to PricingSegment, so it works only on lists of that type;
     * compareValues places a null length before any non-null one.
     */
    class SegmentLengthAscComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
            (o1 as PricingSegment).length,
            (o2 as PricingSegment).length
        )
    }

    /**
     * Same as the ascending comparator with the arguments swapped, so the longest segment comes
     * first and null lengths come last.
     */
    class SegmentLengthDescComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
            (o2 as PricingSegment).length,
            (o1 as PricingSegment).length
        )
    }
    /**
     * Unlike showPricingSegments, this leaves the benefits label visibility as it was and labels
     * rows by position instead of a fixed minutes string.
     */
    fun showPricingSegmentsWithTimeLabels(claimListener: OnClickListener, segments: List<PricingSegment>?, title: String, orgType: Int) {
        hideShimmer()
        cardTitle.text = title
        // The follow-up label is pushed first, so popping gives the initial-visit label first.
        // With segments of 60 and 30 sorted descending, the 60 row gets the initial-visit label
        // and the 30 row gets the follow-up label.
        val timeLabelResIds = Stack<Int>().apply {
            push(R.string.psychiatry_follow_up_time_label)
            push(R.string.psychiatry_initial_visit_time_label)
        }
        segments?.sortedWith(SegmentLengthDescComparator())?.forEach { segment ->
            bindNetworkState(segment, orgType)
            val segmentPriceView = LayoutInflater.from(context).inflate(R.layout.item_segment_price, null)
            segmentPriceView.findViewById<CustomFontTextView>(R.id.item_segment_price_label)
                .let { it.text = context.getString(popLabelResId(timeLabelResIds), segment.segmentLengthInMinutes?:1) }
            segmentPriceView.findViewById<CustomFontTextView>(R.id.item_segment_price_value_view).let {
                it.text = segment.price
            }
            segmentLayout.addView(segmentPriceView)
        }
        seeBenefitDetailLabel.setOnClickListener(claimListener)
        claimLabel.setOnClickListener(claimListener)
    }

    /**
     * Once the stack is empty, every further row falls back to the follow-up label, so a third
     * segment is also labelled as a follow-up.
     */
    private fun popLabelResId(resIds: Stack<Int>) = if (resIds.isNotEmpty()) {
        resIds.pop()
    } else  {
        R.string.psychiatry_follow_up_time_label
    }

}
