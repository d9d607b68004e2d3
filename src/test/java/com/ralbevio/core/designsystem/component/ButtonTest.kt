/*
 * Tests the design-system Button. The loading flag and the enabled state decide which child views
 * show, and the style passed to updateConfig sets or clears the label's underline.
 */
package com.ralbevio.core.designsystem.component

import android.view.ContextThemeWrapper
import android.view.View
import com.solrador.android.patient.R
import databinding.ButtonBinding
import model.ButtonStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonTest {
    /**
     * The views are inflated under the app theme so that themed attributes in the button's layout
     * resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun spinnerShowsOnlyWhileLoadingAndEnabled() {
        val button = Button(context)
        val binding = ButtonBinding.bind(button)
        button.setText("Continue")

        button.loading = true
        assertEquals(View.VISIBLE, binding.buttonProgress.visibility)
        // INVISIBLE, unlike GONE, keeps the label group's space, so the button keeps its size
        // while the spinner shows. The content description still reads the label.
        assertEquals(View.INVISIBLE, binding.btnComponentGroup.visibility)
        assertEquals("Continue", button.contentDescription)

        // loading stays true here, so disabling alone must hide the spinner and bring the label
        // back.
        button.isEnabled = false
        assertEquals(View.GONE, binding.buttonProgress.visibility)
        assertEquals(View.VISIBLE, binding.btnComponentGroup.visibility)
        assertEquals(false, binding.layoutButton.isEnabled)
    }

    @Test
    fun onlyTheTertiaryStyleUnderlinesTheLabel() {
        val button = Button(context)
        val label = ButtonBinding.bind(button).tvButtonLabel
        val underline = android.graphics.Paint.UNDERLINE_TEXT_FLAG

        Button.updateConfig(button, style = ButtonStyle.TERTIARY)
        assertEquals(underline, label.paintFlags and underline)

        // The same button is reused, so this checks that switching style clears the flag, not
        // merely that PRIMARY never sets it. The and-mask ignores all other paint flags.
        Button.updateConfig(button, style = ButtonStyle.PRIMARY)
        assertEquals(0, label.paintFlags and underline)
    }
}
