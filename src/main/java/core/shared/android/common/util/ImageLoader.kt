package core.shared.android.common.util

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/** Loads pictures from the back end (Picasso): `loadImage(url, placeholder).into(target)`. */
object ImageLoader {
    /** A blank [url] loads nothing, and the target shows [placeholderRes]. */
    @JvmStatic
    fun loadImage(url: String?, placeholderRes: Int): RequestCreator =
        Picasso.get().load(url?.ifBlank { null }).placeholder(placeholderRes)

    // payment: the co-brand logo, at [width] x [height] pixels
    @JvmStatic
    fun load(url: String?, width: Int, height: Int): RequestCreator = Picasso.get().load(url?.ifBlank { null }).resize(width, height)
}
