package com.ralbevio.core.feature.activity.help

import help.HelpAction
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help screen's taps come back from its view model as events, each once and in order. */
@RunWith(RobolectricTestRunner::class)
class HelpVMTest {
    @Test
    fun eachActionComesBackOnceAsAnEvent() = runBlocking {
        val viewModel = HelpVM()
        viewModel.process(HelpAction.CallAction)
        viewModel.process(HelpAction.EmailAction)
        viewModel.process(HelpAction.HomeAction)
        val events = withTimeout(5_000) { viewModel.eventFlow.take(3).toList() }
        assertEquals(listOf(HelpAction.CallAction, HelpAction.EmailAction, HelpAction.HomeAction), events)
    }
}
