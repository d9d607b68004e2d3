/*
 * Toggles an ExpandableViewGroup open and then closed. It records each state the expansion
 * listener reports and checks the first and last of them, along with the view's visibility at
 * rest.
 */
package com.ralbevio.core.designsystem.legacy.component

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpandableViewGroupTest {
    @Test
    fun toggleAnimatesToEachEndAndReportsItsState() {
        val view = ExpandableViewGroup(RuntimeEnvironment.getApplication())
        val states = mutableListOf<Int>()
        view.setOnExpansionUpdateListener { _, state -> states += state }

        view.toggle()
        // One second of main-looper time is expected to cover the whole animation, so the last
        // reported state is the resting one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ExpandableViewGroup.EXPANDED, states.last())
        assertEquals(ExpandableViewGroup.EXPANDING, states.first())
        assertEquals(View.VISIBLE, view.visibility)

        // The list is cleared so the second run's first and last states come only from the
        // collapse.
        states.clear()
        view.toggle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ExpandableViewGroup.COLLAPSED, states.last())
        assertEquals(ExpandableViewGroup.COLLAPSING, states.first())
        assertEquals(View.GONE, view.visibility)
    }
}
