package ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream

/** [dp] in pixels on this device's screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Runs [onClick] on a tap, dropping taps that come right after it. */
fun View.safeClicks(onClick: () -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

/** The image encoded in [format], as Base64 text (no line breaks). */
fun Bitmap.toBase64String(format: Bitmap.CompressFormat): String {
    val bytes = ByteArrayOutputStream().also { compress(format, 100, it) }.toByteArray()
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
}
