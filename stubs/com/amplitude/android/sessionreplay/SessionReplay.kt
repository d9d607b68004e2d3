// Stand-in for Amplitude's session replay privacy settings (com.amplitude.android.sessionreplay.SessionReplay),
// which the registry does not serve. Nothing is recorded here; it keeps which views were unmasked or blocked.
package com.amplitude.android.sessionreplay

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

object SessionReplay {
    private val unmaskedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())
    private val blockedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    /** The view's text shows in recordings. */
    @JvmStatic
    fun unmask(view: View) {
        blockedViews.remove(view)
        unmaskedViews.add(view)
    }

    /** The view is left out of recordings. */
    @JvmStatic
    fun block(view: View) {
        unmaskedViews.remove(view)
        blockedViews.add(view)
    }

    fun isUnmasked(view: View): Boolean = view in unmaskedViews

    fun isBlocked(view: View): Boolean = view in blockedViews
}
