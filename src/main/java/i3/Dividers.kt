package i3

import android.content.Context
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.divider.MaterialDivider

/** Adds a divider line to the end of [container] (a list drawn as rows in [owner]). */
fun addDivider(context: Context, @Suppress("UNUSED_PARAMETER") owner: Fragment, container: LinearLayout) {
    container.addView(MaterialDivider(context))
}
