/*
 * Tests TextField through its binding. A character limit trims input and drives the count label, a
 * failing validator swaps the hint for its message, and setText replaces the text rather than
 * appending to it.
 */
package com.ralbevio.core.designsystem.component

import android.view.ContextThemeWrapper
import android.view.View
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import textfield.CharacterLimitCount

@RunWith(RobolectricTestRunner::class)
class TextFieldTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theLimitCutsTheTextAndTheCountFollowsIt() {
        val field = TextField(context, null)
        // The count label is filled as soon as the limit is set, before any text is typed.
        field.setCharacterLimitState(CharacterLimitCount(5))
        assertEquals("0 / 5", field.binding.textFieldCharacterLimitLabel.text.toString())

        // Text is set on the inner edit text, as typing would set it. The eight characters are cut
        // to the first five and the count reaches the limit.
        field.binding.textInputEditText.setText("abcdefgh")
        assertEquals("abcde", field.text.toString())
        assertEquals("5 / 5", field.binding.textFieldCharacterLimitLabel.text.toString())
    }

    @Test
    fun aFailedValidatorShowsItsMessageInPlaceOfTheHint() {
        val field = TextField(context, null)
        field.setFormHint("Digits only")
        // The validator gets the current text. A false result puts its message in the hint's place
        // and shows the icon.
        field.addValidator("Enter digits only") { text -> text.all(Char::isDigit) }
        val hint = field.binding.textFieldFormHintText

        field.binding.textInputEditText.setText("12a")
        assertEquals("Enter digits only", hint.text.toString())
        assertEquals(View.VISIBLE, field.binding.textFieldFormHintIcon.visibility)

        // Once the text passes again, the original hint returns and the icon is removed from
        // layout.
        field.binding.textInputEditText.setText("123")
        assertEquals("Digits only", hint.text.toString())
        assertEquals(View.GONE, field.binding.textFieldFormHintIcon.visibility)
    }

    @Test
    fun newTextReplacesTheTextShown() {
        val field = TextField(context, null)
        // The second call must replace the text, so reading abcxyz would mean the field appended.
        field.setText("abc")
        field.setText("xyz")
        assertEquals("xyz", field.text.toString())
    }
}
