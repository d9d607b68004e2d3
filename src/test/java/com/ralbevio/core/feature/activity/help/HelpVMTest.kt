/*
 * Tests the help screen's view model on its own, then the activity built around it, where a click
 * on the call card must end in a dial intent.
 */
package com.ralbevio.core.feature.activity.help

import android.content.Intent
import help.HelpAction
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The help screen's taps come back from its view model as events, each once and in order. */
@RunWith(RobolectricTestRunner::class)
class HelpVMTest {
    @Test
    fun eachActionComesBackOnceAsAnEvent() = runBlocking {
        val viewModel = HelpVM()
        viewModel.process(HelpAction.CallAction)
        viewModel.process(HelpAction.EmailAction)
        viewModel.process(HelpAction.HomeAction)
        // All three actions are processed before collection starts, so the flow must hold them
        // until they are collected. take(3) ends collection, and the timeout turns a lost event
        // into a failure instead of a hang.
        val events = withTimeout(5_000) { viewModel.eventFlow.take(3).toList() }
        assertEquals(listOf(HelpAction.CallAction, HelpAction.EmailAction, HelpAction.HomeAction), events)
    }

    @Test
    fun theScreenOpensAndItsCallCardOpensTheDialer() {
        // setup runs the activity through create, start and resume, so its views exist and can be
        // clicked.
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        activity.binding.callCard.performClick()
        // The click's outcome passes through the main looper, which is idled before the started
        // activity is read.
        ShadowLooper.idleMainLooper()
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity?.action)
    }
}
