package com.solrador.android.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.TypedValue

/** Styles that a text part is marked with (addAnnotation) before toSpannableString applies them. */
enum class AnnotationType {
    TITLE, BODY, BOLD, LABEL, COLOR, DISABLE_TEXT, STRIKE_TRHOUGH
}

private const val ANNOTATION_KEY = "style"

/** The whole text marked with [type]; parts marked this way keep their marks through TextUtils.concat. */
fun CharSequence.addAnnotation(type: AnnotationType): SpannableString =
    SpannableString(this).apply { setSpan(Annotation(ANNOTATION_KEY, type.name), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

@JvmName("annotate")
fun addAnnotation(text: CharSequence, type: AnnotationType): SpannableString = text.addAnnotation(type)

/**
 * The marks made by addAnnotation turned into styles: a title bold and a quarter larger, bold and
 * label text bold, colour text in the theme's accent colour, disabled text grey, strike-through
 * struck. Body text keeps the view's style.
 */
fun CharSequence.toSpannableString(context: Context): SpannableString {
    val result = SpannableString(this)
    val marks = result.getSpans(0, result.length, Annotation::class.java).filter { it.key == ANNOTATION_KEY }
    for (mark in marks) {
        val start = result.getSpanStart(mark)
        val end = result.getSpanEnd(mark)
        val type = AnnotationType.values().firstOrNull { it.name == mark.value } ?: continue
        val styles: List<Any> = when (type) {
            AnnotationType.TITLE -> listOf(StyleSpan(Typeface.BOLD), RelativeSizeSpan(1.25f))
            AnnotationType.BOLD, AnnotationType.LABEL -> listOf(StyleSpan(Typeface.BOLD))
            AnnotationType.COLOR -> listOf(ForegroundColorSpan(markedColor(result, mark, context) ?: accentColor(context)))
            AnnotationType.DISABLE_TEXT -> listOf(ForegroundColorSpan(Color.GRAY))
            AnnotationType.STRIKE_TRHOUGH -> listOf(StrikethroughSpan())
            AnnotationType.BODY -> emptyList()
        }
        styles.forEach { result.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return result
}

/** The colour resource a COLOR mark carries (styled), over the same part of the text. */
private fun markedColor(text: Spanned, mark: Annotation, context: Context): Int? =
    text.getSpans(text.getSpanStart(mark), text.getSpanEnd(mark), Annotation::class.java)
        .firstOrNull { it.key == "color" && text.getSpanStart(it) == text.getSpanStart(mark) }
        ?.value?.toIntOrNull()?.let { androidx.core.content.ContextCompat.getColor(context, it) }

private fun accentColor(context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) value.data else Color.BLUE
}
