package patient.app.core.common.util

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/** Pictures loaded through the application's Picasso: a drawable resource or an address. */
object ImageLoader {
    @JvmStatic
    fun loadDrawable(resourceId: Int): RequestCreator = Picasso.get().load(resourceId)

    @JvmStatic
    fun loadImage(url: String): RequestCreator = Picasso.get().load(url)
}
