package bullets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

/** The lines as one text, each a bulleted paragraph ([gapWidth] pixels from bullet to text, when given). */
fun List<String>.toBulletedText(context: Context?, gapWidth: Int?): CharSequence {
    val builder = SpannableStringBuilder()
    forEachIndexed { index, line ->
        val start = builder.length
        builder.append(line)
        if (index < size - 1) builder.append("\n")
        builder.setSpan(BulletSpan(gapWidth ?: BulletSpan.STANDARD_GAP_WIDTH), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
