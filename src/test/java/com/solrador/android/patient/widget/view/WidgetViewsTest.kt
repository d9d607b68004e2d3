/*
 * Builds the app's custom views directly in a context wrapped with AppTheme and checks how each
 * one reads XML attributes or binds data. Attribute sets come from Robolectric's builder instead
 * of being inflated from a layout. The checks cover the floating button's label, the expandable
 * card hiding when its body is blank, the drop-down keeping its hint, the input layout's hint,
 * value and error clearing, and the icon card's rows.
 */
package com.solrador.android.patient.widget.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetViewsTest {
    /**
     * Wrapping the application in AppTheme lets the views' themed attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun floatingButtonShowsTheLabelFromItsXml() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.labelText, "Book a visit").build()
        val button = DoDFloatingButton(context, attrs)
        assertEquals("Book a visit", button.findViewById<TextView>(R.id.floatingButtonText).text.toString())
    }

    @Test
    fun expandableCardShowsOnlyWithABody() {
        val card = DoDExpandableContentWithLabelCardView(context, null)
        card.bind(R.string.allergies, "Peanuts")
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(context.getString(R.string.allergies),
            card.findViewById<TextView>(R.id.label_content_expandable_label_id).text.toString())

        // A body of only spaces counts as blank, so the card becomes GONE instead of showing an
        // empty label.
        card.bind(R.string.allergies, "  ")
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun dropDownKeepsAHintSetInCodeAfterAPick() {
        val dropDown = DoDDropDownLayout(context)
        dropDown.setHint("State")
        dropDown.listener = object : DoDDropDownLayout.ItemSelectListener {
            override fun formatSelection(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) = "TX"
        }
        // Calls the item click listener directly with null views. The shown text comes from
        // formatSelection, not from an adapter.
        dropDown.dropdownText.onItemClickListener.onItemClick(null, null, 1, 1L)
        assertEquals("TX", dropDown.dropdownText.text.toString())
        // The hint set in code is still there after the pick.
        assertEquals("State", dropDown.inputLayout.hint.toString())
    }

    @Test
    fun inputLayoutTakesItsXmlAndEditingClearsTheError() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.hint, "Email")
            .addAttribute(R.attr.inputText, "ada@example.com")
            .build()
        val input = DoDInputLayout(context, attrs)
        assertEquals("Email", input.hint.toString())
        assertEquals("ada@example.com", input.value)

        // The watcher is added first. With it in place, setting new text clears the error.
        input.addInputLayoutWatcher()
        input.setError("Enter a valid email")
        assertEquals("Enter a valid email", input.error.toString())
        input.setText("ada@example.org")
        assertNull(input.error)
    }

    @Test
    fun iconCardAddsARowWithItsTitle() {
        val card = IconWithTextViewListCardLayout(context, null)
        val row = card.addIconTextItem(R.drawable.active_care_doctor, R.string.allergies)
        assertEquals(context.getString(R.string.allergies),
            row.findViewById<TextView>(R.id.listItemImageTextView).text.toString())
        // The new row is the only child of rootView.
        assertEquals(1, card.findViewById<LinearLayout>(R.id.rootView).childCount)
    }
}
