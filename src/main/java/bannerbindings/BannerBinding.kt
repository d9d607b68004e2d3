package bannerbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The design-system Banner's views (R.layout.banner, merged into the banner itself). */
class BannerBinding(
    private val rootView: View,
    val bannerDescription: View,
    val bannerIcon: View,
    val bannerTitle: View,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
