/*
 * A vertical header that inflates its own layout and shows a circular doctor image above three
 * text rows. setImage hands a URL to ImageLoader and delivers the result to the image view, and
 * each text setter passes its spannable to SpannableTextBinder for one row. The bound views are
 * looked up among the children inflated in init.
 */
package com.solrador.android.patient.flow.myhealth

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.CircularBitmapImageView
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.squareup.picasso.Target
import core.shared.android.common.util.ImageLoader
import com.solrador.android.util.bindView

class VisitDetailHeader(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private val doctorImageView: CircularBitmapImageView by bindView(R.id.visitDetailHeaderImageView)

    val textView1: CustomFontTextView by bindView(R.id.visitDetailHeaderTextView1)

    val textView2: CustomFontTextView by bindView(R.id.visitDetailHeaderTextView2)

    val textView3: CustomFontTextView by bindView(R.id.visitDetailHeaderTextView3)

    /**
     * Inflation must come first, because the bindView properties can only find their ids once the
     * layout's children are attached to this view.
     */
    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_visit_detail_header, this)
    }

    fun setImage(url: String?) {
        // The image view is cast to a Picasso Target so the loader delivers the bitmap straight to
        // it, and a null url is passed on unchanged.
        ImageLoader.loadImage(url, 2131231235).into(doctorImageView as Target)
    }

    /**
     * The three setters differ only in the row they bind, and a null value goes to the binder as
     * is.
     */
    fun setTextView1(value: SpannableString?) {
        SpannableTextBinder.bind(textView1, value)
    }

    fun setTextView2(value: SpannableString?) {
        SpannableTextBinder.bind(textView2, value)
    }

    fun setTextView3(value: SpannableString?) {
        SpannableTextBinder.bind(textView3, value)
    }
}
