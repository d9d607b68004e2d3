/*
 * Pastes text through the system clipboard into OneTimeCodeEditText and checks that only a paste
 * of exactly six digits fills the code and fires the completion listener once.
 */
package com.ralbevio.grandrounds.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.ralbevio.grandrounds.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OneTimeCodeEditTextTest {
    /**
     * Themed with the app theme, so the view has the theme in place when it is built.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun paste(view: OneTimeCodeEditText, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text))
        view.findViewById<EditText>(R.id.digitThree).onTextContextMenuItem(android.R.id.paste)
    }

    @Test
    fun onlySixPastedDigitsFillTheCodeAndCompleteIt() {
        val view = OneTimeCodeEditText(context)
        val completed = mutableListOf<String>()
        view.setOnCodeCompletedListener { completed += it }

        // A letter among the digits and a seven-digit paste are both rejected: the code stays
        // empty and the listener never fires.
        paste(view, "12345a")
        paste(view, "1234567")
        assertEquals("", view.code)
        assertEquals(emptyList<String>(), completed)

        paste(view, "482913")
        assertEquals("482913", view.code)
        assertEquals("4", view.findViewById<EditText>(R.id.digitOne).text.toString())
        // The listener gets the full six-digit code exactly once.
        assertEquals(listOf("482913"), completed)
    }
}
