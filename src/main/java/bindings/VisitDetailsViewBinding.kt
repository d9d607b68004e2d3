package bindings

import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Card

/** The views of fragment_redirect_page that its fragment keeps; [layoutVariant] tells the layouts apart. */
class VisitDetailsViewBinding(
    private val rootView: ScrollView,
    val detailsGroup: Group,
    val noteCard: Card,
    val noteText: TextView,
    val subtitleText: TextView,
    val titleText: TextView,
    @Suppress("unused") private val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
