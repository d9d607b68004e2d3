package com.ralbevio.grandrounds.views

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralbevio.grandrounds.databinding.ViewTabBinding

/**
 * One tab of a bottom bar: icon over label, a top border while selected. The icon shows its
 * notification form while the tab has a badge count, where [TabData] names one.
 */
class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTabBinding.inflate(LayoutInflater.from(context), this, true)
    private var tabData: TabData? = null
    private var badgeCount = 0

    /** The width the bar gave this tab, in pixels; the label must fit in it. */
    var calculatedWidth: Int = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        binding.badge?.visibility = View.GONE
        binding.topBorder.visibility = View.INVISIBLE
    }

    /**
     * Shows [data]'s icon and full label; returns whether the full label, drawn with [textPaint],
     * fits in [calculatedWidth] (false: the bar should use the abbreviated labels).
     */
    fun setupView(data: TabData, textPaint: TextPaint): Boolean {
        tabData = data
        binding.tvTabText.text = data.tabText
        updateIcon()
        val room = calculatedWidth - paddingLeft - paddingRight
        return calculatedWidth <= 0 || textPaint.measureText(data.tabText) <= room
    }

    /** Shows the abbreviated label when [abbreviate], the full one otherwise. */
    fun showHideAbbreviateText(abbreviate: Boolean) {
        val data = tabData ?: return
        binding.tvTabText.text = if (abbreviate) data.tabAbbreviatedText else data.tabText
    }

    /** Marks this tab selected (or not): its icon and top border follow. */
    fun select(isSelected: Boolean = true) {
        this.isSelected = isSelected
        binding.topBorder.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        updateIcon()
    }

    /** Sets the number of unseen items; above zero the icon shows its notification form. */
    fun setBadgeCount(count: Int) {
        badgeCount = count
        updateIcon()
    }

    /** Shows the tab's notification bubble while [show] (the legacy messaging badge). */
    fun showNotificationBubble(show: Boolean) {
        binding.badge?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateIcon() {
        val data = tabData ?: return
        val notify = badgeCount > 0
        val icon = if (isSelected) {
            data.tabSelectedNotifIcon?.takeIf { notify } ?: data.tabSelectedIcon
        } else {
            data.tabUnSelectedNotifIcon?.takeIf { notify } ?: data.tabUnSelectedIcon
        }
        binding.ivTabIcon.setImageResource(icon)
    }
}
