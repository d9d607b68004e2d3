package images

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil3.load
import coil3.request.error
import coil3.request.placeholder

/** Loads [url] into this view, showing [placeholder] while it loads and when it fails or is absent. */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) =
    load(url) {
        placeholder(placeholder)
        error(placeholder)
    }
