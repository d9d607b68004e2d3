/*
 * Wraps a labeled form field that works either as a plain text input or, when setupView gets
 * valueLimitCheck true, as a country-code label plus phone-number input. In init, the XML
 * attributes set the starting text, enabled and focus state, error message and action button.
 * setupView then sets the hint, input type, length limit, validator, touch and click callbacks and
 * a single text watcher. checkValid and the phone validity callback both write to the same
 * itemRequired label and to the field backgrounds, so whichever runs last decides what is shown.
 * getValue reads from itemText or from the phone views, depending on the mode flag that setupView
 * sets.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.solrador.android.patient.R
import com.ralbevio.core.feature.presentation.InternationalRegion
import com.ralbevio.grandrounds.databinding.ViewProfileCustomFieldBinding
import views.setClickListener
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import phone.PhoneUtils
import kotlin.jvm.JvmOverloads

class ProfileCustomFieldView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = DEFAULT_STYLE_ID
) :
    FrameLayout(context, attrSet, defStyleResource) {

    private companion object {
        private const val DEFAULT_STYLE_ID = 0
        /**
         * Default character limit that setupView applies through a LengthFilter when no maxLength
         * is passed.
         */
        private const val MAX_LENGTH = 64
    }

    val binding: ViewProfileCustomFieldBinding =
        ViewProfileCustomFieldBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * Set only by setupView from isActive; while false, checkValid returns true without touching
     * the UI.
     */
    private var required = false
    /**
     * Shown by checkValid when a required field has a value that still fails validation; empty
     * when the attributes give no message.
     */
    private var errorMessage = ""
    /**
     * Set from setupView's valueLimitCheck; switches getValue, checkValid and the watcher target
     * to the phone views.
     */
    private var isPhoneNumberType = false
    /**
     * Remembers the watcher setupView attached, so a later setupView call can detach it before
     * adding a new one.
     */
    private var viewTextWatcher: TextWatcher? = null
    /**
     * Dialing code digits as text, put in front of the national number by getValue; region number
     * 44 with a phone field yielding 7700 gives "447700".
     */
    private var phoneNumberRegion: String = ""
    /**
     * Extra check for non-phone fields, run by checkValid; the default accepts every value.
     */
    private var additionalValidator: (String?) -> Boolean = { true }

    init {
        attrSet?.let {
            // The TypedArray must be recycled after reading, which the finally block guarantees
            // even if a read throws.
            val ta = context.obtainStyledAttributes(it, R.styleable.ProfileCustomFieldView, DEFAULT_STYLE_ID, 0)
            try {
                // Falls back to a second string attribute when the first is absent; if both are
                // absent the text is set from null.
                binding.itemText.setText(
                    ta.getString(2)
                        ?: ta.getString(5)
                )
                binding.itemText.isEnabled = ta.getBoolean(3, true)
                binding.itemText.isFocusable = ta.getBoolean(4, true)
                binding.itemRequired.isVisible =
                    ta.getBoolean(8, false)

                // A true flag picks the phone-format error string over the message attribute; a
                // missing message becomes an empty string.
                errorMessage = if (ta.getBoolean(6, false)) {
                    binding.root.context.getString(R.string.error_message_incorrect_phone_format)
                } else {
                    ta.getString(0)
                } ?: ""

                // The action button stays hidden unless its flag is set, and its drawable is
                // replaced only when the attribute supplies one.
                if (ta.getBoolean(7, false)) {
                    binding.itemActionButton.visibility = VISIBLE
                    ta.getDrawable(1)
                        ?.also { image -> binding.itemActionButton.setImageDrawable(image) }
                } else {
                    binding.itemActionButton.visibility = View.GONE
                }
            } finally {
                ta.recycle()
            }
        }
    }

    fun actionIconState(show: Boolean) {
        binding.itemActionButton.isVisible = show
    }

    /**
     * Returns whether the field passes and updates the error label and border to match. Example: a
     * required non-phone field holding "  " gives hasValue false, so the empty-field message is
     * shown and false is returned.
     */
    fun checkValid(): Boolean {
        // if this is not a required field then we always return true
        if (!required) return true

        val value = getValue()

        // If the value isn't null or blank then we have a value
        val hasValue = !value.isNullOrBlank()

        // In phone mode only the phone input's own validity counts, and the additional validator
        // is not run.
        val hasError = if (isPhoneNumberType) {
            // if we have a phone number we validate it separately
            !binding.phoneEditText.getIsValid()
        } else {
            val isValidValue = additionalValidator(getValue())
            // if we have no value, or if the value isn't valid by the additional validation
            !hasValue || !isValidValue
        }

        if (hasError) {
            // we either have no value OR the value isn't valid, so
            // show an error message
            binding.itemRequired.isVisible = true
            binding.itemText.setBackgroundResource(com.ralbevio.grandrounds.R.drawable.bg_card_red_border)
            // if we have a value then the error message must be from the additional validator
            binding.itemRequired.text = if (!hasValue) {
                context.getString(R.string.error_message_empty_field)
            } else {
                errorMessage
            }
        } else {
            // there are no errors update the UI to reflect this
            binding.itemRequired.isVisible = false
            binding.itemText.setBackgroundResource(com.ralbevio.grandrounds.R.drawable.bg_card_border_focused)
        }

        // return whether or not we were valid
        return !hasError
    }

    fun clearAndAppend(value: String) {

        binding.itemText.text?.clear()
        binding.itemText.append(value)
    }

    fun getSelectionStart() = binding.itemText.selectionStart

    /**
     * In phone mode this joins the dialing code and number with no separator; otherwise it returns
     * the plain text, which may be null.
     */
    fun getValue(): String? {
        return if (isPhoneNumberType) {
            "$phoneNumberRegion${binding.phoneEditText.phoneNumber}"
        } else {
            binding.itemText.text?.toString()
        }
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) =
        binding.itemText.removeTextChangedListener(textWatcher)

    /**
     * Updates the label, the stored prefix and the spoken description, then sets the phone input's
     * region with a callback that passes each validity result to validatePhone. For code "US" and
     * number 1 the description reads "U,S, +, 1", so screen readers spell out the letters.
     */
    fun setPhoneCountryCodeRegion(region: InternationalRegion) {
        binding.tvCountryCode.text = region.displayLabel
        phoneNumberRegion = region.number.toString()
        binding.tvCountryCode.contentDescription = "${
            region.code.toCharArray().joinToString(
                ","
            )
        }, +, ${region.number}"
        binding.phoneEditText.setRegion(region.code) { code, number -> PhoneUtils.isValid(code, number).also(::validatePhone) }
    }

    /**
     * Looks for a known region whose code matches the number. If none matches, only the numeric
     * country code is shown and stored, and the phone input's region and validator are left as
     * they were.
     */
    fun setPhoneNumber(number: PhoneNumber) {
        val regionCode = PhoneUtils.instance().getRegionCodeForNumber(number)
        val region = PhoneUtils.regions().find {
            it.code == regionCode
        }
        if (region != null) {
            setPhoneCountryCodeRegion(region)
        } else {
            binding.tvCountryCode.text = number.countryCode.toString()
            phoneNumberRegion = number.countryCode.toString()
        }
        binding.phoneEditText.setText(number.nationalNumber.toString())
    }

    fun setSelection(index: Int) = binding.itemText.setSelection(index)

    /**
     * Builds the node description from the label, the value or hint, and any visible error, each
     * time node info is requested, so it reflects the current state.
     */
    fun setUpAccessibility(fieldLabel: String) {
        this.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        this.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo,
            ) {
                val hint = binding.itemText.hint?.toString() ?: ""
                val value = getValue()
                val errorVisible = if (binding.itemRequired.isVisible) {
                    binding.itemRequired.text.toString()
                } else {
                    ""
                }
                val valueOrHint = if (value.isNullOrBlank()) hint else value
                val accessibilityContentDescription = "$valueOrHint $errorVisible"
                // Runs before contentDescription is assigned, so the custom description is applied
                // last.
                super.onInitializeAccessibilityNodeInfo(host, info)
                val description = context.getString(
                    R.string.accessibility_text_field_with_name,
                    fieldLabel,
                    accessibilityContentDescription,
                )
                info.contentDescription = description
            }
        }
    }

    fun setValue(value: String) {
        binding.itemText.setText(value)
    }

    /**
     * Call this before relying on getValue or checkValid, since it sets the mode and required
     * flags. Calling it again swaps the text watcher rather than stacking a second one.
     */
    fun setupView(
        isActive: Boolean,
        isEnabled: Boolean = true,
        hintText: String = "",
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        maxLength: Int = MAX_LENGTH,
        value: String = "",
        validator: (String?) -> Boolean = { true },
        textWatcher: TextWatcher? = null,
        onSelectionClick: (() -> Unit)? = {},
        onCountryCodeClick: () -> Unit = {},
        valueLimitCheck: Boolean = false,
    ) {
        // An empty hint keeps whatever hint is already set, such as one from the layout.
        if (hintText.isNotEmpty()) {
            binding.itemText.hint = hintText
        }
        this.isPhoneNumberType = valueLimitCheck
        binding.itemText.inputType = inputType
        binding.itemText.isEnabled = isEnabled
        // Replaces any earlier filters. Set before setValue so value is cut to maxLength
        // too.
        binding.itemText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        required = isActive
        setValue(value)
        additionalValidator = validator

        // Returning false lets the EditText handle the touch as well. For TYPE_NULL fields
        // performClick reaches the click listener below, which calls onSelectionClick.
        binding.itemText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // if this isn't an editable field execute the click callback
                if (inputType == InputType.TYPE_NULL) {
                    binding.itemText.clearFocus()
                    v.performClick()
                }
            }
            false
        }

        // Phone mode hides the text input and always resets the region to US, so setPhoneNumber
        // must come after this to show a saved number's region.
        if (isPhoneNumberType) {
            binding.itemText.isGone = true
            binding.tvCountryCode.isVisible = true
            binding.phoneEditText.isVisible = true
            binding.tvCountryCode.setClickListener {
                onCountryCodeClick()
            }
            setPhoneCountryCodeRegion(PhoneUtils.regions().first { it.code == "US" })
        }

        binding.itemActionButton.setClickListener { onSelectionClick?.invoke() }

        // A tap on a non-editable field drops focus from this view and hands the tap to
        // onSelectionClick.
        binding.itemText.setClickListener {
            if (inputType == InputType.TYPE_NULL) {
                clearFocus()
                onSelectionClick?.invoke()
            }
        }

        // Detaches from both inputs because the earlier call may have used the other mode.
        viewTextWatcher?.apply {
            binding.itemText.removeTextChangedListener(this)
            binding.phoneEditText.removeTextChangedListener(this)
            viewTextWatcher = null
        }

        textWatcher?.let { listener ->
            viewTextWatcher = listener
            if (isPhoneNumberType) {
                binding.phoneEditText.addTextChangedListener(listener)
            } else {
                binding.itemText.addTextChangedListener(listener)
            }
        }

        // Selecting everything on focus lets typing replace the current value.
        binding.itemText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.itemText.selectAll()
            }
        }
    }

    /**
     * Applies the phone input's validity to its background and to the error label; on failure it
     * also sends a focus accessibility event from the label so the error is announced.
     */
    private fun validatePhone(isValid: Boolean) {
        if (isValid) {
            binding.itemRequired.isGone = true
            binding.phoneEditText.setBackgroundResource(R.drawable.bg_internation_phone_focused)
        } else {
            binding.phoneEditText.setBackgroundResource(R.drawable.bg_msg_card_right_error)
            binding.itemRequired.isVisible = true
            binding.itemRequired.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED,
            )
            binding.itemRequired.text =
                binding.root.context.getString(R.string.error_message_incorrect_phone_format)
        }
    }
}
