package snapping

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** When a snapping list reports the item it snapped to: while it scrolls, or once it comes to rest. */
enum class SnapNotifyMode { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

/** Tells [snapListener] the position of the item [snapHelper] snaps to, each time it changes. */
class ScrollSnapListener(
    private val snapHelper: SnapHelper,
    private val notifyMode: SnapNotifyMode,
    private val snapListener: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {
    private var position = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (notifyMode == SnapNotifyMode.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (notifyMode == SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapped = snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition) ?: return
        if (snapped != position) {
            position = snapped
            snapListener(snapped)
        }
    }
}
