/*
 * Wraps a Material TextInputLayout and its edit text, inflated from TextFieldBinding, into one
 * form field with a label, prefix and suffix labels, icons, a hint line, a character limit and a
 * visual state. The init block reads styled attributes by index and passes each one through the
 * same public setters that callers use later, so configuring from XML and from code behaves alike.
 * Character limiting keeps a length filter in inputFilters and adds a watcher that updates the
 * count label. setTextFieldState recolors the box, enables or locks input, and swaps the hint line
 * for an error message. Instance state is saved only at this view's level, and SavedState carries
 * the text.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import databinding.TextFieldBinding
import styleables.ComponentStyleables
import textfield.CharacterLimitCount
import textfield.CharacterLimitNone
import textfield.CharacterLimitState
import textfield.CharacterLimitTextWatcher
import textfield.CoroutineLauncher
import textfield.DefaultState
import textfield.DisabledState
import textfield.ErrorState
import textfield.TextFieldState
import textfield.ValidatorTextWatcher
import textwatcher.CallbackTextWatcher

@StabilityInferred(parameters = 0)
open class TextField
@JvmOverloads
constructor(
  context: Context,
  attrSet: AttributeSet?,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrSet, defStyleAttr) {

  // Inflated in init with this view as parent, so the layout's views become children of this
  // ConstraintLayout.
  val binding: TextFieldBinding

  // Keeps track of all of the activated input filters
  val inputFilters: MutableSet<InputFilter> = mutableSetOf()

  // Watchers for the character limit label and the validator message
  var textWatcher: TextWatcher? = null
  var validatorTextWatcher: TextWatcher? = null

  // Holds the last limit applied; setCharacterLimitState compares against it and returns early
  // when the new state is equal.
  private var characterLimitState: CharacterLimitState? = null

  // Used to show and hide the hint message
  var formHintMessage: CharSequence? = null

  // Captured after the input type attributes are applied. setInputType and setTextFieldState both
  // clear the key listener to block typing, and both put this one back when input is allowed
  // again.
  val storedKeyListener: KeyListener
  // Compared in setTextFieldState, so setting the current state again does nothing.
  var currTextFieldState: TextFieldState? = null

  init {
    binding = TextFieldBinding.inflate(LayoutInflater.from(context), this)
    // Indices below refer to the attributes of the TextField styleable
    val typedArray =
      context.theme.obtainStyledAttributes(attrSet, ComponentStyleables.TextField, defStyleAttr, 0)

    setFormLabel(
      label = typedArray.getString(10),
      displayRequiredIndicator = typedArray.getBoolean(9, false),
    )
    setText(typedArray.getString(17))
    setPlaceholderText(typedArray.getString(13))
    // -1 means the attribute is absent. A value such as 120 becomes CharacterLimitCount(120) and
    // also trims the text from attribute 17 to 120 characters, because setText has already run.
    val characterLimit = typedArray.getInt(6, -1)
    setCharacterLimitState(
      if (characterLimit == -1) {
        CharacterLimitNone
      } else {
        CharacterLimitCount(characterLimit)
      },
    )
    setLeadingLabel(typedArray.getString(12))
    setTrailingLabel(typedArray.getString(16))
    setStartIcon(typedArray.getDrawable(11))
    setEndIcon(typedArray.getDrawable(15))
    setFormHint(typedArray.getString(7))
    // Input type and IME options are set only when the attribute is present; otherwise the edit
    // text keeps its own defaults.
    if (typedArray.hasValue(4)) {
      setInputType(typedArray.getInt(4, InputType.TYPE_NULL))
    }
    if (typedArray.hasValue(5)) {
      setImeOptions(typedArray.getInt(5, EditorInfo.IME_NULL))
    }
    storedKeyListener = binding.textInputEditText.keyListener

    // 0 maps to the default state, 1 to locked input and 2 to disabled; any other value throws
    // during inflation. ErrorState can only be set from code.
    val textFieldStateIndex = typedArray.getInt(14, 0)
    val textFieldState =
      when (textFieldStateIndex) {
        0 -> DefaultState
        1 -> CoroutineLauncher
        2 -> DisabledState
        else -> error("Unexpected text field state of $textFieldStateIndex")
      }
    setTextFieldState(textFieldState)
    typedArray.recycle()

    // Do not mask the elements on this particular component
    SessionReplay.unmask(binding.textFieldFormLabel)
    SessionReplay.unmask(binding.textFieldCharacterLimitLabel)
    SessionReplay.unmask(binding.textFieldFormHintText)
  }

  // Freezing and thawing only this view keeps the edit text and the other children from saving
  // their own state under their ids; the text travels in SavedState instead.
  final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  final override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is SavedState) {
      super.onRestoreInstanceState(state.superState)
      // A null savedText leaves the current text unchanged.
      state.savedText?.let { savedValue -> binding.textInputEditText.setText(savedValue) }
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  final override fun onSaveInstanceState(): Parcelable? {
    val superParcel = super.onSaveInstanceState()
    // The string template turns the editable into a plain String so it can be written to the
    // parcel.
    return SavedState(superParcel).apply {
      // Save the UI state here
      savedText = "${binding.textInputEditText.text}"
    }
  }

  // Each call adds another watcher. The returned watcher lets the caller remove it from the edit
  // text later.
  fun addTextChangedCallback(callback: (String) -> Unit): CallbackTextWatcher {
    val callbackTextWatcher = CallbackTextWatcher(callback)
    binding.textInputEditText.addTextChangedListener(callbackTextWatcher)
    return callbackTextWatcher
  }

  /**
   * Removes the current validator from the [TextField] and replaces it with the provided one.
   *
   * @param errorMsg the error message handed to the validator's text watcher.
   * @param validator the validator to invoke when text is entered in the TextField.
   */
  fun addValidator(errorMsg: String, validator: (text: String) -> Boolean) {
    // TextField is only allowed to have one validator.
    removeValidator()

    val watchingView = binding.textInputEditText

    // The new watcher is stored before it is attached, so a later removeValidator can detach it.
    ValidatorTextWatcher(
      validatorCallback = validator,
      textField = this@TextField,
      errorMessage = errorMsg,
    )
      .also { validatorTextWatcher = it }
      .also { watcher -> watchingView.addTextChangedListener(watcher) }
  }

  // Detaches the stored watcher but keeps the reference, so a second call only repeats the
  // removal.
  fun removeValidator() {
    validatorTextWatcher?.let { watcher -> binding.textInputEditText.removeTextChangedListener(watcher) }
  }

  // The index must lie within the current text length, because EditText.setSelection throws
  // otherwise.
  fun setCursorIndex(cursorIndex: Int) {
    binding.textInputEditText.setSelection(cursorIndex)
  }

  // Writes only when the text really changes, so watchers do not fire and the cursor is not reset
  // for identical text. Blank values count as equal: replacing empty text with "  " does nothing,
  // while changing "a" to "b" writes.
  fun setText(text: CharSequence?) {
    val isTextEmpty = text.isNullOrBlank()
    val isCurrentTextEmpty = binding.textInputEditText.text.isNullOrBlank()
    if (isTextEmpty != isCurrentTextEmpty ||
      (!isTextEmpty && text.toString() != binding.textInputEditText.text.toString())
    ) {
      binding.textInputEditText.setText(text)
    }
  }

  // Any earlier LengthFilter is dropped first, so at most one limit applies. The last line
  // reassigns the whole filter set, which also removes the filter when switching to no limit.
  fun setCharacterLimitState(characterLimitState: CharacterLimitState) {
    if (characterLimitState == this.characterLimitState) {
      return
    }
    this.characterLimitState = characterLimitState
    inputFilters.removeIf { it is InputFilter.LengthFilter }
    when (characterLimitState) {
      // Character Limit is set to "No Limit"
      is CharacterLimitNone -> {

        // The label (if on) is no longer needed
        // as there is no longer a limit
        binding.textFieldCharacterLimitLabel.visibility = View.GONE

        // The watcher to keep track of the limit
        // is no longer needed
        binding.textInputEditText.removeTextChangedListener(textWatcher)
        textWatcher = null
      }
      is CharacterLimitCount -> {
        binding.textFieldCharacterLimitLabel.visibility = View.VISIBLE
        // The old count watcher is removed before a new one is added, so changing the limit never
        // leaves two watchers updating the label.
        binding.textInputEditText.removeTextChangedListener(textWatcher)
        binding.textInputEditText.apply {
          // The first thing we do is add the filter
          // from the android framework.
          inputFilters.add(InputFilter.LengthFilter(characterLimitState.limit))

          // We've just set the filter, now
          // we need to perform the initializing
          // operations for the label
          val maxCharacters = characterLimitState.limit
          // The filter only applies to new input,
          // so the current text is clamped here.
          val clampedText = text?.let { currText -> currText.take(maxCharacters) }
          this@TextField.setText(clampedText)
          // Here text is the edit text's content after clamping. For example, a limit of 5 with
          // "abcdefgh" leaves "abcde", and the label reads "5 / 5".
          binding.textFieldCharacterLimitLabel.text = "${text?.length ?: 0} / $maxCharacters"
          // Keeps the label in sync with the text
          textWatcher =
            CharacterLimitTextWatcher(textField = this@TextField, maxCharacters = maxCharacters)
              .also { watcher -> addTextChangedListener(watcher) }
        }
      }
    }
    binding.textInputEditText.filters = inputFilters.toTypedArray()
  }

  // The label is hidden when null or empty, even if the required marker is requested. Otherwise
  // "Email" with the indicator shows "Email *".
  fun setFormLabel(label: CharSequence?, displayRequiredIndicator: Boolean) {
    with(binding.textFieldFormLabel) {
      val inputIsNullOrEmpty = label.isNullOrEmpty()
      visibility = if (inputIsNullOrEmpty) View.GONE else View.VISIBLE
      text = StringBuilder().append(label).apply {
        if (displayRequiredIndicator) {
          append(" *")
        }
      }.toString()
    }
  }

  // Sets the prefix text, then reaches TextInputLayout's private startLayout field by reflection.
  // It gives that layout 16dp of right padding when a prefix is set and none otherwise, which
  // depends on the field existing under that name in the Material library.
  open fun setLeadingLabel(text: String?) {
    with(binding.textFieldTextInputLayout) {
      prefixText = text
      val startLayoutField = TextInputLayout::class.java.getDeclaredField("startLayout")
      startLayoutField.isAccessible = true
      val startLayout = startLayoutField.get(this) as LinearLayout
      startLayout.setPadding(
        startLayout.paddingLeft,
        startLayout.paddingTop,
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          if (prefixText != null) 16f else 0f,
          resources.displayMetrics,
        ).toInt(),
        startLayout.paddingBottom,
      )
    }
  }

  open fun setTrailingLabel(text: String?) {
    with(binding.textFieldTextInputLayout) {
      suffixText = text
    }
  }

  open fun setStartIcon(drawable: Drawable?) {
    with(binding.textFieldTextInputLayout) {
      startIconDrawable = drawable
      startIconContentDescription = null
    }
  }

  /**
   * Sets the end icon drawable for the text field.
   * If [drawable] is null, no end icon is shown.
   *
   * @param drawable The drawable to be used as the end icon. Pass null to remove the icon.
   * @param colorStateList The tint applied to the end icon.
   */
  open fun setEndIcon(
    drawable: Drawable?,
    colorStateList: ColorStateList? =
      ContextCompat.getColorStateList(context, R.color.text_field_icon_color_selector),
  ) {
    // A null drawable switches the mode to none, which removes the icon instead of leaving custom
    // mode with no image. After tinting, the end icon button is found by its Material id and its
    // background is cleared.
    with(binding.textFieldTextInputLayout) {
      val endIconModeVal = if (drawable == null) {
        TextInputLayout.END_ICON_NONE
      } else {
        TextInputLayout.END_ICON_CUSTOM
      }
      endIconMode = endIconModeVal
      endIconDrawable = drawable
      endIconContentDescription = null

      // Set custom color
      setEndIconTintList(colorStateList)

      // Remove the end icon's background
      this@TextField.findViewById<CheckableImageButton>(
        com.google.android.material.R.id.text_input_end_icon,
      )?.background = null
    }
  }

  // The hint is kept in formHintMessage so that setTextFieldState can bring it back after an error
  // message has replaced it.
  fun setFormHint(hint: CharSequence?) {
    formHintMessage = hint
    with(binding.textFieldFormHintText) {
      text = hint
      visibility = if (hint.isNullOrBlank()) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }
  }

  // TYPE_NULL keeps the current input type and only removes the key listener, which blocks typing.
  // Any other type restores storedKeyListener before it is applied. The theme's body text
  // appearance is reapplied on every call.
  fun setInputType(inputType: Int) {
    with(binding.textInputEditText) {
      if (inputType == InputType.TYPE_NULL) {
        keyListener = null
      } else {
        keyListener = storedKeyListener
        this.inputType = inputType
      }
      setTextAppearance(
        TypedValue().let {
          this@TextField.context.theme.resolveAttribute(R.attr.dsTextBody1Medium, it, true)
          it.resourceId
        },
      )
    }
  }

  fun setImeOptions(imeOptions: Int) {
    with(binding.textInputEditText) {
      this.imeOptions = imeOptions
    }
  }

  fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
    with(binding.textInputEditText) {
      setOnEditorActionListener(listener)
    }
  }

  // Registers the listener on the edit text, not on this container.
  override fun setOnKeyListener(listener: View.OnKeyListener) {
    with(binding.textInputEditText) {
      setOnKeyListener(listener)
    }
  }

  // Applied to both the edit text and this view.
  override fun setSaveEnabled(enabled: Boolean) {
    with(binding.textInputEditText) {
      isSaveEnabled = enabled
    }
    super.setSaveEnabled(enabled)
  }

  fun setTransformationMethod(transformationMethod: TransformationMethod?) {
    with(binding.textInputEditText) {
      this.transformationMethod = transformationMethod
    }
  }

  // Uses the edit text's own hint, which is separate from the form hint line under the box.
  fun setPlaceholderText(placeholderText: CharSequence?) {
    with(binding.textInputEditText) {
      hint = placeholderText
    }
  }

  // Each state supplies its stroke and background color resources, and a missing color resource
  // throws. Disabled turns off the box, the edit text and both labels. CoroutineLauncher keeps
  // them enabled but clears the key listener so text cannot be typed. Other states restore
  // storedKeyListener.
  fun setTextFieldState(state: TextFieldState) {
    if (this.currTextFieldState != state) {
      this.currTextFieldState = state
      context?.let { context ->

        val isLocked = state is CoroutineLauncher
        val isDisabled = state is DisabledState
        val isError = state is ErrorState

        val strokeColorStateList =
          ContextCompat.getColorStateList(context, state.strokeColorResId())
            ?: throw IllegalArgumentException("Unexpected null color state list value")

        val backgroundColorStateList =
          ContextCompat.getColorStateList(context, state.backgroundColorResId())
            ?: throw IllegalArgumentException("Unexpected null color state list value")

        with(binding.textFieldTextInputLayout) {
          isEnabled = !isDisabled
          setBoxStrokeColorStateList(strokeColorStateList)
          setBoxBackgroundColorStateList(backgroundColorStateList)
        }

        with(binding.textInputEditText) {
          isEnabled = !isDisabled

          backgroundTintList = backgroundColorStateList
          keyListener = if (isLocked) {
            null
          } else {
            storedKeyListener
          }
        }

        with(binding.textFieldFormLabel) {
          isEnabled = !isDisabled
        }

        with(binding.textFieldCharacterLimitLabel) {
          isEnabled = !isDisabled
        }

        // ErrorState shows its message in the hint line in the danger color, and any other state
        // shows formHintMessage in the secondary color. The line is hidden when blank, so an error
        // with a blank message shows nothing, even when a hint was set.
        with(binding.textFieldFormHintText) {
          text = if (state is ErrorState) {
            state.message
          } else {
            formHintMessage
          }

          // Set the visibility within the context of this block
          visibility = if (!text.isBlank()) View.VISIBLE else View.GONE

          setTextColor(
            MaterialColors.getColor(
              this,
              if (isError) R.attr.fgDangerBase else R.attr.fgSecondary,
            ),
          )
        }
        // The hint icon appears only with a visible error line, so an error with a blank message
        // shows no icon.
        binding.textFieldFormHintIcon.visibility =
          if (isError && binding.textFieldFormHintText.visibility == View.VISIBLE) {
            View.VISIBLE
          } else {
            View.GONE
          }
      }
    }
  }

  // Writes the parent state first and then savedText. The Parcel constructor reads them back in
  // the same order, and the two must stay matched.
  class SavedState : AbsSavedState {
    @JvmField
    var savedText: String? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source) {
      savedText = source.readString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeString(savedText)
    }

    /**
     * CREATOR is the static field the Parcelable framework looks up to rebuild SavedState from a
     * parcel.
     */
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> =
        object : Parcelable.Creator<SavedState> {
          override fun createFromParcel(source: Parcel): SavedState {
            return SavedState(source)
          }

          override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  // Returns the edit text's live Editable, so it reflects later edits.
  val text: CharSequence?
    get() = binding.textInputEditText.text
}
