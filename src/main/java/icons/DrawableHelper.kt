package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes

object DrawableHelper {
    /** Gives [icon] square bounds of [iconSize], ready for a compound drawable slot; a null icon is left as it is. */
    fun applyIconTint(context: Context, @DimenRes iconSize: Int, icon: Drawable?) {
        val size = context.resources.getDimensionPixelSize(iconSize)
        // mutate() so the tint set next stays on this badge's copy of the icon
        icon?.mutate()?.setBounds(0, 0, size, size)
    }
}
