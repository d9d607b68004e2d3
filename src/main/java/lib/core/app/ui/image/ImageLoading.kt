package lib.core.app.ui.image

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/** The picture at [url] (none when null or blank), scaled to [width] x [height] pixels and centre-cropped. */
fun loadResizedImage(url: String?, width: Int, height: Int): RequestCreator =
    Picasso.get().load(url?.takeIf { it.isNotBlank() }).resize(width, height).centerCrop()

/** The drawable [resId], scaled to [width] x [height] pixels and centre-cropped. */
fun loadResizedDrawable(resId: Int, width: Int, height: Int): RequestCreator =
    Picasso.get().load(resId).resize(width, height).centerCrop()
