package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The app's drawable named [name] (the back end names icons by their resource names), tinted with [tint]; null when there is none. */
object IconResolver {
    fun getDrawable(context: Context, name: String, tint: Int?): Drawable? {
        if (name.isEmpty()) return null
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        if (id == 0) return null
        return ContextCompat.getDrawable(context, id)?.mutate()?.apply { tint?.let { setTint(it) } }
    }
}
