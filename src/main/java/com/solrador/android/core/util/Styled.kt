package com.solrador.android.core.util

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation

/**
 * [text] marked with each style of [styles] (see addAnnotation); a COLOR style's value is the colour
 * resource it is drawn in (toSpannableString applies the marks).
 */
fun styled(text: CharSequence, vararg styles: Pair<AnnotationType, Int?>): SpannableString {
    var result = SpannableString(text)
    for ((type, value) in styles) {
        result = result.addAnnotation(type)
        if (type == AnnotationType.COLOR && value != null) {
            result.setSpan(Annotation("color", value.toString()), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return result
}
