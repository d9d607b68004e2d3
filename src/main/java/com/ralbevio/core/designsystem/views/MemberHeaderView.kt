/*
 * Lays out the member name, unread count and dependants arrow in that order, in one vertically
 * centred horizontal row. The three views are public, so callers can style them or attach click
 * handlers. Each setHide method switches one view between visible and gone, so the remaining views
 * close the gap.
 */
package com.ralbevio.core.designsystem.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/** The header naming whose data a screen shows; its dependants box (a tap target) opens the person choice. */
class MemberHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val memberName = TextView(context)
    val unreadCount = TextView(context)
    val dependants = TextView(context).apply { text = "\u25BE" }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(memberName)
        addView(unreadCount)
        addView(dependants)
    }

    fun setMemberName(name: String) {
        memberName.text = name
    }

    fun setHideMemberName(hide: Boolean) {
        memberName.isVisible = !hide
    }

    fun setHideMemberDependants(hide: Boolean) {
        dependants.isVisible = !hide
    }

    fun setHideUnreadCount(hide: Boolean) {
        unreadCount.isVisible = !hide
    }
}
