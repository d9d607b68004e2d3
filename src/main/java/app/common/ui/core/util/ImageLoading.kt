package app.common.ui.core.util

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/** A picture by its address (none when [url] is null), loaded by Picasso into the target the caller names. */
fun loadImage(url: String?): RequestCreator = Picasso.get().load(url)
