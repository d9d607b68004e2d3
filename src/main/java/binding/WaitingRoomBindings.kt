/*
 * Typed holders for the waiting room screen. The outer binding carries the cancel button and one
 * nested binding per layout the screen holds. Each nested binding keeps its own root and the views
 * the fragment writes to. None of these classes inflates or searches for views; whoever builds
 * them passes views already found. Each getRoot returns its rootView with a narrower container
 * type, so callers get a NestedScrollView, ConstraintLayout or ScrollView without casting.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.ProgressBar

/** Binding of fragment_waiting_room (the fragment looks its views up): the cancel button and its three layouts. */
class FragmentWaitingRoomBinding(
    private val rootView: NestedScrollView,
    val fragmentWaitingRoomCancelButton: Button,
    val layoutV1: WaitingRoomLayoutV1Binding,
    val layoutV2: WaitingRoomLayoutV2OnDemandBinding,
    val layoutV2Provider: WaitingRoomLayoutV2ProviderBinding,
) : ViewBinding {
    /**
     * Narrowed to NestedScrollView, where ViewBinding itself only promises a View.
     */
    override fun getRoot(): NestedScrollView = rootView
}

/** The waiting room's first layout: the provider, the wait and the tips. */
class WaitingRoomLayoutV1Binding(
    private val rootView: ConstraintLayout,
    val ivProviderAnim: ImageView,
    val ivProviderImage: ImageView,
    val progressBar: CircularProgressIndicator,
    val tvProviderName: TextView,
    val tvWaitTimeDisplay: TextView,
    val tvWaitingRoomHeader: TextView,
    val viewPagerTips: ViewPager2,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** The waiting room's on-demand layout. */
class WaitingRoomLayoutV2OnDemandBinding(
    private val rootView: ScrollView,
    val fragmentWaitingRoomV2Caption: TextView,
    val fragmentWaitingRoomV2Header: TextView,
    val fragmentWaitingRoomV2HintCardBody: TextView,
    val fragmentWaitingRoomV2HintCardTitle: TextView,
    val fragmentWaitingRoomV2ProgressBar: ProgressBar,
    val fragmentWaitingRoomV2ProgressBarCaption: TextView,
) : ViewBinding {
    /**
     * Unlike the other two layouts, this one's root is a ScrollView, so code reaching the roots
     * generically gets different container types.
     */
    override fun getRoot(): ScrollView = rootView
}

/** The waiting room's layout with the provider named. */
class WaitingRoomLayoutV2ProviderBinding(
    private val rootView: ConstraintLayout,
    val fragmentWaitingRoomV2ProviderCaption: TextView,
    val fragmentWaitingRoomV2ProviderHeader: TextView,
    val fragmentWaitingRoomV2ProviderHintCardBody: TextView,
    val fragmentWaitingRoomV2ProviderHintCardTitle: TextView,
    val fragmentWaitingRoomV2ProviderImage: ImageView,
    val fragmentWaitingRoomV2ProviderName: TextView,
    val fragmentWaitingRoomV2ProviderProgressCaption: TextView,
    val spacer1: View,
    val spacer2: View,
    val waitingRoomBottomBackground: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
