package ll

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of view_conversation_carousel: the pager and its tabs on phones, the list on tablets. */
class ConversationCarouselBinding(
    private val rootView: ConstraintLayout,
    val mainVP: ViewPager2,
    val verticalRecyclerView: RecyclerView,
    val vpTabLayout: TabLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
