/*
 * Builds Picasso requests that pass a loaded picture through a Transformation, and supplies one
 * that crops to a circle; Picasso calls CircleTransformation's transform on the decoded bitmap and
 * keys its cache with key.
 */
package core.common.android.app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation

/** The picture at [url] (none for a blank one, [placeholder] meanwhile) drawn through [transformation]. */
fun loadTransformedImage(url: String?, transformation: Transformation, placeholder: Int): RequestCreator {
    // A blank url becomes null, so Picasso starts no download and the target shows only the
    // placeholder.
    val request = Picasso.get().load(url?.takeIf { it.isNotBlank() })
    // 0 is taken to mean no placeholder resource.
    if (placeholder != 0) request.placeholder(placeholder)
    return request.transform(transformation)
}

/** Crops a picture to a circle (a provider's photo). */
class CircleTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // Centred square crop: for a 300x200 bitmap, size is 200 and the crop starts at x 50, y 0.
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can hand back source itself when the crop covers it whole, so source is
        // recycled only when a new bitmap was made.
        if (square != source) source.recycle()
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        square.recycle()
        return result
    }

    /**
     * The fixed key lets Picasso tell circle-cropped results apart from plain ones in its cache.
     */
    override fun key(): String = "circle"
}
