package com.solrador.android.patient.widget.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.PromotionCoupon
import java.util.Locale

/** One kind of visit on the pricing screen: its name, a note, and its price (with a coupon: the price less its discount, the full one struck). */
class PricingSegmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val name: TextView
    private val note: TextView
    private val price: TextView
    private val fullPrice: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pricing_segment, this, true)
        name = findViewById(R.id.pricing_segment_name)
        note = findViewById(R.id.pricing_segment_note)
        price = findViewById(R.id.pricing_segment_price)
        fullPrice = findViewById(R.id.pricing_segment_full_price)
    }

    fun setSegmentDetails(segmentName: String, segmentPrice: String?, subtitle: String?) {
        name.text = segmentName
        price.text = segmentPrice?.let { "$$it" }.orEmpty()
        note.text = subtitle
        note.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The price less [coupon]'s discount (never below zero), the full [segmentPrice] struck through beside it. */
    fun applyCoupon(coupon: PromotionCoupon, segmentPrice: String?) {
        val full = segmentPrice?.toDoubleOrNull() ?: return
        val discounted = (full - (coupon.discount?.toDouble() ?: 0.0)).coerceAtLeast(0.0)
        price.text = String.format(Locale.US, "$%.2f", discounted)
        fullPrice.text = "$$segmentPrice"
        fullPrice.paintFlags = fullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        fullPrice.visibility = View.VISIBLE
    }
}
