package com.solrador.android.patient.widget.view

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces from the app's assets, loaded once a path and shared by the custom-font views. A font
 * that can't be loaded gives null, and the view keeps its default typeface.
 */
object FontCache {
    /** The app's text fonts (assets), as the screens name them. */
    const val GRAPHIK_REGULAR = "font/Graphik-Regular.ttf"
    const val GRAPHIK_MEDIUM = "font/Graphik-Medium.ttf"
    const val GRAPHIK_ITALIC = "font/Graphik-RegularItalic.ttf"

    private val cache = HashMap<String, Typeface?>()

    @JvmStatic
    fun typeface(path: String, context: Context?): Typeface = get(path, context) ?: Typeface.DEFAULT

    @JvmStatic
    @Synchronized
    fun get(path: String, context: Context?): Typeface? {
        if (cache.containsKey(path)) return cache[path]
        if (context == null) return null
        val typeface = try {
            Typeface.createFromAsset(context.applicationContext.assets, path)
        } catch (e: RuntimeException) {
            null
        }
        cache[path] = typeface
        return typeface
    }

    // medical questions: a support phone number in a text

    /** Makes the parts of [view]'s text that [mask] names (android.text.util.Linkify's) into links. */
    @JvmStatic
    fun addLinks(view: android.widget.TextView, mask: Int) = android.text.util.Linkify.addLinks(view, mask)

    /** Shows [view]'s links without an underline (they keep their link colour). */
    @JvmStatic
    fun stripUnderlines(view: android.widget.TextView) {
        val text = android.text.SpannableString(view.text)
        for (span in text.getSpans(0, text.length, android.text.style.URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : android.text.style.URLSpan(span.url) {
                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, 0)
        }
        view.text = text
    }
}
