package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DrawableHelper {
    /** Gives [icon] square bounds of [iconSize], ready for a compound drawable slot; a null icon is left as it is. */
    fun applyIconTint(context: Context, @DimenRes iconSize: Int, icon: Drawable?) {
        val size = context.resources.getDimensionPixelSize(iconSize)
        // mutate() so the tint set next stays on this badge's copy of the icon
        icon?.mutate()?.setBounds(0, 0, size, size)
    }

    /** [drawableRes] with square bounds of [iconSize]; null when there is no such drawable. */
    fun getSizedDrawable(context: Context, @DrawableRes drawableRes: Int, @DimenRes iconSize: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)?.also { applyIconTint(context, iconSize, it) }
}
