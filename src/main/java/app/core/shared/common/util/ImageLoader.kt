package app.core.shared.common.util

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/** Images through Picasso: a bundled drawable, or an address with the drawable shown when it cannot load. */
object ImageLoader {
    fun load(resourceId: Int): RequestCreator = Picasso.get().load(resourceId)

    fun loadImage(url: String?, errorResId: Int): RequestCreator = Picasso.get().load(url).error(errorResId)
}
