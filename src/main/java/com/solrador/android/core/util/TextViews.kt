package com.solrador.android.core.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.shared.android.core.util.LinkTextHelper
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.FontCache

/** This text in the app's medium font (an action's title). */
fun String.styled(context: Context?): CharSequence {
    val typeface = FontCache.get(FontCache.GRAPHIK_MEDIUM, context) ?: return this
    return SpannableString(this).apply { setSpan(CustomTypefaceSpan(typeface), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/** This text as one link in [color] that runs [onClick]. */
fun CharSequence.createLinkText(color: Int, onClick: () -> Unit): CharSequence = LinkTextHelper.makeLink(this, color, onClick)

/** Shows [text] after [icon] and runs [onClick] when tapped. */
fun TextView.withTextIconAndClick(@StringRes text: Int, @DrawableRes icon: Int, onClick: () -> Unit) {
    setText(text)
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setOnClickListener { onClick() }
}
