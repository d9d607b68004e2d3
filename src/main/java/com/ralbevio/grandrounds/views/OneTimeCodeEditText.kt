/*
 * A six-box one-time code input where each box advances focus as a digit is entered and steps back
 * on backspace or deletion. The per-box text watcher, key listener, paste handler and focus
 * handler all route into this class. Pasting six digits fills every box through the code setter,
 * which drives focus across the boxes until the last one reports completion. onError shows a
 * message and marks every box; the next focus gain clears all boxes and returns to the first.
 * isClearing is the shared flag that stops the text watchers from moving focus during that reset.
 */
package com.ralbevio.grandrounds.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralbevio.grandrounds.databinding.ViewOtpEditorBinding
import com.ralbevio.grandrounds.extensions.show
import androidx.core.text.isDigitsOnly

class OneTimeCodeEditText
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Called with the concatenated six-box text once the last box receives a digit.
    private var onCodeComplete: (String) -> Unit = { _ -> }

    private val binding = ViewOtpEditorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // List order defines navigation order; indexOf in walkToPreviousNextDigit relies on it.
    private val digits by lazy {
        arrayListOf(
            binding.digitOne,
            binding.digitTwo,
            binding.digitThree,
            binding.digitFour,
            binding.digitFive,
            binding.digitSix
        )
    }

    init {
        initializeComponents()
    }

    private fun initializeComponents() {
        digits.forEach { digit ->
            digit.addTextChangedListener(TextChangeHandler { code ->
                if (isClearing) return@TextChangeHandler
                // Every text change, including ones from the code setter, passes through here, so
                // setting text programmatically also moves focus.
                walkToPreviousNextDigit(digit, code)
            })
            // Any box's paste is handled for the whole group rather than inserted into that box.
            digit.setPasteHandler {
                return@setPasteHandler handlePasteRequest()
            }

            digit.setFocusHandler { owner, hasFocus ->
                return@setFocusHandler handleFocused(owner as OneTimeCodeDigit, hasFocus)
            }

            // Backspace on an empty digit moves focus back to the previous one
            digit.setOnKeyListener { view, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Only an already-empty box steps back; a box with a digit lets the key
                    // through so the digit is deleted first, and that deletion then moves focus
                    // back via the text watcher.
                    val pressedDigit = view as OneTimeCodeDigit
                    val editable = pressedDigit.text?.toString() ?: ""
                    if (editable.isEmpty()) {
                        walkToPreviousNextDigit(pressedDigit, "")
                        return@setOnKeyListener true
                    }
                }

                return@setOnKeyListener false
            }
        }
    }

    // Reading joins the six boxes in order, so empty boxes simply shorten the result.
    var code: String
        get() {
            val one = binding.digitOne.text
            val two = binding.digitTwo.text
            val three = binding.digitThree.text
            val four = binding.digitFour.text
            val five = binding.digitFive.text
            val six = binding.digitSix.text

            return "${one}${two}${three}${four}${five}${six}"
        }

        set(value) {

            // A blank value leaves all boxes unchanged; shorter values fill only the leading
            // boxes, and characters past the sixth are ignored.
            if (value.isBlank()) {
                return
            }

            // Each setText fires that box's watcher; for "123456" focus walks from box one to six,
            // and the sixth triggers onCodeComplete with all six already set.
            binding.digitOne.setText(value[0].toString())

            if (value.length > 1) {
                binding.digitTwo.setText(value[1].toString())
            }

            if (value.length > 2) {
                binding.digitThree.setText(value[2].toString())
            }

            if (value.length > 3) {
                binding.digitFour.setText(value[3].toString())
            }

            if (value.length > 4) {
                binding.digitFive.setText(value[4].toString())
            }

            if (value.length > 5) {
                binding.digitSix.setText(value[5].toString())
            }
        }

    // Raised only while handleFocused empties the boxes, so the resulting empty-text events do not
    // walk focus backwards.
    private var isClearing = false

    private fun walkToPreviousNextDigit(
        digit: OneTimeCodeDigit,
        string: String
    ) {

        val digitIndex = digits.indexOf(digit)

        // Empty text in box one has no previous box and falls through every branch.
        if (string.isEmpty() && digitIndex > 0) {
            digits[digitIndex - 1].requestFocus()
            digits[digitIndex - 1].selectAll()
        } else if (string.isNotEmpty() && string.isDigitsOnly() && digitIndex < digits.size - 1) {
            digits[digitIndex + 1].requestFocus()
            digits[digitIndex + 1].selectAll()
        } else if (string.isDigitsOnly() && digitIndex == (digits.size - 1)) {
            onCodeComplete(this.code)
            digit.clearFocus()
        }

        // Deleting a digit while the error message is visible resets the whole input, as a new
        // focus would.
        if (string.isEmpty() && binding.tvErrorMessage.visibility == View.VISIBLE) {
            handleFocused(digit, true)
        }
    }

    private fun handlePasteRequest(): Boolean {
        val clipBoardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

        return when (clipBoardManager) {
            null -> {
                false
            }

            else -> {

                val primaryClip = clipBoardManager.primaryClip

                when {
                    primaryClip == null -> false
                    // Returns true whenever the clipboard has an item, even if its content is
                    // rejected, so the default paste never inserts partial or invalid text.
                    primaryClip.itemCount > 0 -> {
                        fillEditTextWithContent(primaryClip.getItemAt(0).text ?: "")
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun handleFocused(
        owner: View,
        hasFocus: Boolean
    ): Boolean {

        if (hasFocus && binding.tvErrorMessage.visibility == View.VISIBLE) {
            binding.tvErrorMessage.visibility = View.GONE
            // Set before clearing so the empty-text callbacks from onError(clear = true) are
            // ignored.
            isClearing = true
            digits.forEach { item ->
                item.isCursorVisible = item == binding.digitOne
                item.onError(clear = true)
            }
            // Focus moves to box one while the error message is already hidden, so its own focus
            // handling returns true and shows it as selected.
            binding.digitOne.requestFocus()
            isClearing = false
            // False tells the calling box to keep its normal background, since the error was just
            // cleared.
            return false
        }
        return true
    }

    private fun fillEditTextWithContent(clipBoardData: CharSequence) {

        // matches requires the whole input to fit, so only exactly six ASCII digits are accepted;
        // anything else is silently dropped.
        if (clipBoardData.length == 6 && Regex("^[0-9]+").matches(clipBoardData)) {
            this.code = clipBoardData.toString()
        }
    }

    fun setOnCodeCompletedListener(listener: (String) -> Unit) {
        this.onCodeComplete = listener
    }

    // The block given to show sets the error background on every box but keeps the entered digits.
    fun onError() {
        binding.tvErrorMessage.show {
            digits.forEach { digit ->
                digit.onError()
            }
        }
    }


    // Only afterTextChanged is used; it passes the full current text, with null as "".
    inner class TextChangeHandler(
        private val afterChangedAction: (String) -> Unit = {}
    ) : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            afterChangedAction(editable?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
