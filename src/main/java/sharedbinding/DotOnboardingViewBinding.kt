/*
 * Inflates view_dot_onboarding and finds its close button, pager, tab row and action button by id
 * once. Callers go through the static inflate, then reach those views through the binding's
 * fields.
 */
package sharedbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.solrador.android.patient.R

/** The views of view_dot_onboarding: the close button, the pages with their tabs, the last page's button. */
class DotOnboardingViewBinding(
    private val rootView: LinearLayout,
    val button: MaterialButton,
    val closeButton: ImageButton,
    val mainVP: ViewPager2,
    val vpTabLayout: TabLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DotOnboardingViewBinding {
            // The layout is inflated with attach false, so parent only supplies the root's layout
            // params. The root joins parent below, and only when asked; a null parent with
            // attachToParent true adds it nowhere.
            val root = inflater.inflate(R.layout.view_dot_onboarding, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return DotOnboardingViewBinding(
                root,
                root.findViewById(R.id.button),
                root.findViewById(R.id.closeButton),
                root.findViewById(R.id.mainVP),
                root.findViewById(R.id.vpTabLayout),
            )
        }
    }
}
