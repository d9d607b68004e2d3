package shared.app.patient.core.util

import com.solrador.android.patient.model.PricingSegment

/**
 * Whether the member pays less than the full price for [segmentPrice]: a coupon of theirs applies,
 * or the price shown is below the segment's full (maximum) price.
 */
fun isDiscounted(segmentPrice: PricingSegment?): Boolean {
    if (segmentPrice == null) return false
    if (!segmentPrice.member_coupon.isNullOrEmpty()) return true
    val full = amount(segmentPrice.max_price) ?: return false
    val shown = if (segmentPrice.isZeroDollarSegment()) 0.0 else amount(segmentPrice.display_price ?: segmentPrice.price) ?: return false
    return shown < full
}

/** "$1,250.00" → 1250.0; null for text without a number. */
private fun amount(price: String?): Double? = price?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()

/** The segments of a first visit with a new provider, from [this] kept for the visit: the full (longest) session only. */
fun List<PricingSegment>.fromPricingSegments(): List<PricingSegment> =
    maxOfOrNull { it.length ?: 0 }.let { longest -> filter { (it.length ?: 0) == longest } }
