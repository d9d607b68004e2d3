/*
 * Combines a text input layout and its edit text, inflated from a layout resource, into one view.
 * It sets up the edit text from XML attributes read by index and offers getters and setters that
 * forward to the two inner views. Construction inflates the layout first and then runs initAttrs.
 * That method reads every attribute into locals, recycles the array, and then applies hint,
 * counter, IME, input type, typeface, length filter, focus order, gravity, drawables and a
 * declared click handler. Subclasses can swap the layout and extend attribute handling by
 * overriding those two open methods.
 */
package com.solrador.android.patient.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.FontCache
import com.solrador.android.patient.widget.watcher.InputLayoutWatcher
import app.res.style.attrs.CustomViewStyleable
import shared.ui.android.core.binding.ViewBindings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

open class DoDInputLayout : FrameLayout {

    /**
     * Both inner views are found by id through delegates, so they depend on the layout already
     * being inflated into this frame.
     */
    protected val inputLayout: CustomFontTextInputLayout by ViewBindings.bindView(this,
        R.id.view_dod_input_layout
    )
    protected val editText: CustomFontEditText by ViewBindings.bindView(this,
        R.id.view_dod_input_layout_edit_text
    )

    /**
     * Inflation must come before initAttrs, since initAttrs works on the views the delegates find
     * by id; with no attribute set, initAttrs does nothing.
     */
    constructor(context: Context) : super(context) {
        inflateLayout()
        initAttrs()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
        initAttrs(attrs)
    }

    /**
     * Open so a subclass can inflate a different layout; it runs from these constructors, before
     * any subclass constructor body.
     */
    open fun inflateLayout() {
        View.inflate(context, R.layout.view_dod_input_layout, this)
    }

    /**
     * Does nothing when attrs is null. Otherwise it reads all values first, recycles the typed
     * array, and only then writes to the views, so no view call touches the array after recycle.
     */
    open fun initAttrs(attrs: AttributeSet? = null) {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                CustomViewStyleable.inputLayoutAttrs
            ).run {
                val hint = getString(26)
                val text = getString(25)
                val counterEnabled = getBoolean(24, false)
                val editTextHint = getString(6)
                val imeActionLabel = getString(18)
                val onClickListener = getString(19)
                val singleLine = getBoolean(8, false)
                val focusable = getBoolean(1, true)
                val scrollableOnFocus = getBoolean(16, false)
                // Integer and focus-id defaults of -1 mark an attribute as absent, and the checks
                // below skip those; drawable ids default to 0, meaning no drawable in that slot.
                val counterMaxLength = getInt(9, -1)
                val editTextInputType = getInt(15, -1)
                val editTextMaxLines = getInt(7, -1)
                val editTextImeOptions = getInt(17, -1)
                val editTextNextFocusUpId = getResourceId(4, -1)
                val editTextNextFocusLeftId = getResourceId(2, -1)
                val editTextNextFocusDownId = getResourceId(5, -1)
                val editTextNextFocusForwardId = getResourceId(20, -1)
                val editTextNextFocusRightId = getResourceId(3, -1)
                val editTextGravity = getInt(0, -1)
                // The typeface comes from a second styled-attributes array, recycled right after
                // its one value is read; -1 when absent falls to the default font in
                // resolveTypeface.
                val editTextTypeface = context.obtainStyledAttributes(attrs, CustomViewStyleable.FontAttrs).run { getInt(0, -1).also { recycle() } }
                val editTextDrawableLeftResId = getResourceId(22, 0)
                val editTextDrawableLeftCompatResId = getResourceId(12, 0)
                val editTextDrawableTopResId = getResourceId(10, 0)
                val editTextDrawableRightResId = getResourceId(23, 0)
                val editTextDrawableRightCompatResId = getResourceId(13, 0)
                val editTextDrawableBottomResId = getResourceId(11, 0)
                val editTextDrawablePadding = getDimensionPixelSize(14, 0)
                recycle()

                inputLayout.hint = editTextHint
                inputLayout.counterMaxLength = counterMaxLength
                inputLayout.isCounterEnabled = counterEnabled

                editText.hint = hint
                editText.setText(text)
                editText.setSingleLine(singleLine)
                // The action label is set with whatever id was read, including -1, while the IME
                // options themselves change only when non-negative.
                editText.setImeActionLabel(imeActionLabel, editTextImeOptions)
                if (editTextImeOptions >= 0) {
                    editText.setImeOptions(editTextImeOptions)
                }
                editText.isFocusable = focusable
                editText.isScrollContainer = scrollableOnFocus

                // Number password, e-mail and text password types stay as given; other types get the visible-password variation
                editText.inputType = if (editTextInputType >= 0) {
                    if (editTextInputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) ||
                        editTextInputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) ||
                        editTextInputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                        editTextInputType
                    } else {
                        // For example, a phone type of 0x3 becomes 0x3 or 0x90, which is 0x93.
                        editTextInputType or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                } else {
                    // With no type attribute the current bits are kept and the text class and
                    // visible-password variation are added, so a current type of 0x1 becomes 0x91.
                    editText.inputType or InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

                editText.typeface = resolveTypeface(editTextTypeface, editText.context)

                // A non-negative counter length also caps input: the LengthFilter replaces any
                // filters already set, so with 20 a pasted 25-character string is cut to 20.
                if (counterMaxLength >= 0) {
                    editText.setFilters(arrayOf(InputFilter.LengthFilter(counterMaxLength)))
                }
                if (editTextMaxLines >= 0) {
                    editText.setMaxLines(editTextMaxLines)
                }
                // Each focus-order id is applied only when its attribute was present; otherwise
                // the view keeps its own default.
                if (editTextNextFocusLeftId >= 0) {
                    editText.setNextFocusLeftId(editTextNextFocusLeftId)
                }
                if (editTextNextFocusUpId >= 0) {
                    editText.setNextFocusUpId(editTextNextFocusUpId)
                }
                if (editTextNextFocusRightId >= 0) {
                    editText.setNextFocusRightId(editTextNextFocusRightId)
                }
                if (editTextNextFocusDownId >= 0) {
                    editText.setNextFocusDownId(editTextNextFocusDownId)
                }
                if (editTextNextFocusForwardId >= 0) {
                    editText.setNextFocusForwardId(editTextNextFocusForwardId)
                }
                if (editTextGravity >= 0) {
                    editText.setGravity(editTextGravity)
                }
                // Unset drawable ids are 0, so OR-ing a regular id with its compat counterpart
                // gives whichever one is set when only one is.
                editText.setCompoundDrawablesWithIntrinsicBounds(
                    editTextDrawableLeftResId or editTextDrawableLeftCompatResId,
                    editTextDrawableTopResId,
                    editTextDrawableRightResId or editTextDrawableRightCompatResId,
                    editTextDrawableBottomResId
                )
                editText.compoundDrawablePadding = editTextDrawablePadding
                // The onClick value is a method name. A restricted context fails right here at
                // inflation, while the method itself is looked up only on the first click.
                if (onClickListener != null) {
                    if (editText.context.isRestricted) {
                        throw IllegalStateException("The android:onClick attribute cannot be used within a restricted context")
                    }
                    editText.setOnClickListener(
                        DeclaredOnClickListener(
                            editText,
                            onClickListener
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns the field into display-only text: disabled, unfocusable, no cursor, and with no key
     * listener, so typing cannot reach it.
     */
    open fun makeReadOnly() {
        editText.apply {
            isEnabled = false
            isFocusable = false
            isCursorVisible = false
            keyListener = null
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(ContextCompat.getColor(this@DoDInputLayout.context, R.color.graphik_light_text_color))
        }
    }

    /**
     * Maps the font attribute's integer to a font asset through FontCache by comparing it with the
     * values CustomFontEditText returns; any other value, including -1 for an absent attribute,
     * gives the regular font.
     */
    fun resolveTypeface(typeface: Int, context: Context?): Typeface? = when (typeface) {
        CustomFontEditText.getMediumType() -> FontCache.get(
            "font/Graphik-Medium.ttf",
            context
        )
        CustomFontEditText.getLightType() -> FontCache.get(
            "font/Graphik-Light.ttf",
            context
        )
        CustomFontEditText.getRegularItalicType() -> FontCache.get(
            "font/Graphik-RegularItalic.ttf",
            context
        )
        CustomFontEditText.getFontAwesomeType() -> FontCache.get(
            "font/fontawesome-webfont.ttf",
            context
        )
        CustomFontEditText.getMaterialIconsType() -> FontCache.get(
            "font/MaterialIcons-Regular.ttf",
            context
        )
        CustomFontEditText.getMaterialDesignType() -> FontCache.get(
            "font/material-design.ttf",
            context
        )
        else -> FontCache.get(
            "font/Graphik-Regular.ttf",
            context
        )
    }

    /**
     * length falls back to 0 and value to an empty string when the edit text has no editable text;
     * value also drops leading and trailing whitespace, so "  ab " gives "ab".
     */
    val error: CharSequence? get() =  inputLayout.error
    val focusView: CustomFontEditText get() = editText
    val hint: CharSequence? get() = inputLayout.hint
    val length: Int get() = editText.editableText?.length ?: 0
    open val value: String get() = editText.editableText?.toString()?.trim() ?: ""

    /**
     * Hands focus to the inner edit text and reports true whatever that call returned, so callers
     * cannot tell when focus was refused.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        editText.requestFocus()
        return true
    }

    fun setError(@StringRes stringResourceId: Int) = setError(context.getString(stringResourceId))
    /**
     * Clears the current error and turns error display off before setting value, so each call
     * starts from a blank state; passing null leaves the error cleared.
     */
    fun setError(value: String?) {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
        inputLayout.error = value
    }

    /**
     * Replaces every filter, including the length cap installed from the counter attribute.
     */
    fun setFilters(filters: Array<InputFilter.LengthFilter>) { editText.setFilters(filters) }

    fun setHint(@StringRes stringResourceId: Int) = setHint(context.getString(stringResourceId))
    fun setHint(value: String?) { inputLayout.hint = value }

    /**
     * Overridden so focus listeners follow the edit text, which is what actually takes focus,
     * rather than this frame.
     */
    override fun setOnFocusChangeListener(value: View.OnFocusChangeListener?) { editText.onFocusChangeListener = value }

    fun setText(@StringRes stringResourceId: Int) = setText(context.getString(stringResourceId))
    fun setText(value: String?) { editText.setText(value) }

    /**
     * Passes taps on the edit text's compound drawables to listener with the drawable's slot, in
     * the platform's order: 0 left, 1 top, 2 right, 3 bottom.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setDrawableTouchListener(listener: (Int) -> Unit) {
        editText.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    val drawableRightIndex = 2
                    val drawableLeftIndex = 0
                    val drawableTopIndex = 1
                    val drawableBottomIndex = 3
                    var intercept = false
                    val drawableClicked = with(editText) {
                        when {
                            // Hit tests run right, left, top, bottom, and the first match wins.
                            // The right test uses the drawable's bounds width, so with a width of
                            // 400 and a 48-pixel icon any x of 352 or more counts. The left and
                            // top tests add the view's left and top offsets to the drawable's
                            // intrinsic size.
                            compoundDrawables[drawableRightIndex] != null && event!!.x >= width - compoundDrawables[drawableRightIndex].bounds.width() ->
                                drawableRightIndex
                            compoundDrawables[drawableLeftIndex] != null && event!!.x <= left + compoundDrawables[drawableLeftIndex].intrinsicWidth ->
                                drawableLeftIndex
                            compoundDrawables[drawableTopIndex] != null && event!!.y <= top + compoundDrawables[drawableTopIndex].intrinsicHeight ->
                                drawableTopIndex
                            compoundDrawables[drawableBottomIndex] != null && event!!.y > height - compoundDrawables[drawableBottomIndex].intrinsicHeight ->
                                drawableBottomIndex
                            else -> null
                        }
                    }
                    // On a hit the field stops taking focus from touch, so tapping the icon does
                    // not focus it. Every event on the icon is consumed, but listener fires only
                    // on ACTION_UP.
                    drawableClicked?.let { drawableIndex ->
                        editText.isFocusableInTouchMode = false
                        if (event?.action == MotionEvent.ACTION_UP) listener(drawableIndex)
                        intercept = true
                    } ?: run {
                        editText.isFocusableInTouchMode = true
                    }
                    return intercept
                }
            }
        )
    }

    /**
     * Each call adds another watcher alongside any earlier ones, so calling twice doubles the
     * callbacks.
     */
    fun addInputLayoutWatcher() {
        editText.addTextChangedListener(InputLayoutWatcher(inputLayout))
    }

    fun addTextWatcher(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun addTextChangedAction(action: (CharSequence?) -> Unit) {
        editText.addTextChangedListener(AfterTextChangedWatcher { action(it) })
    }

    /**
     * Resolves an android:onClick method name by reflection on the first click and then calls that
     * method with the clicked view.
     */
    private class DeclaredOnClickListener(
        private val hostView: View,
        private val methodName: String
    ) : View.OnClickListener {
        /**
         * Cached after the first successful lookup, together with the context that declares the
         * method, so later clicks skip the search.
         */
        private var handlerMethod: Method? = null
        private var handlerContext: Context? = null

        /**
         * Walks from the given context through each ContextWrapper's base context, skipping
         * restricted ones. It takes the first public method with that name and a single View
         * parameter; getMethod also finds inherited public methods.
         */
        private fun resolveHandler(context: Context?, handlerName: String) {
            var baseContext = context
            while (baseContext != null) {
                try {
                    if (!baseContext.isRestricted) {
                        val method = baseContext.javaClass.getMethod(methodName, View::class.java)
                        if (method != null) {
                            handlerMethod = method
                            handlerContext = baseContext
                            return
                        }
                    }
                } catch (e: NoSuchMethodException) {
                    // not declared here, keep searching the wrapped contexts
                }
                baseContext =
                    if (baseContext is ContextWrapper) baseContext.baseContext else null
            }
            // When nothing matched, the error names the method, the view class and, when the view
            // has an id, its resource entry name.
            val id = hostView.id
            val idText = if (id == View.NO_ID) "" else " with id '${hostView.context.resources.getResourceEntryName(id)}'"
            throw IllegalStateException(
                "Could not find method $methodName (View) in a parent or ancestor Context for android:onClick attribute defined on view ${hostView.javaClass} $idText)"
            )
        }

        /**
         * The first click resolves the handler, which throws if no method exists; the method is
         * then invoked on the context that declares it.
         */
        override fun onClick(view: View) {
            if (handlerMethod == null) {
                resolveHandler(hostView.context, methodName)
            }
            try {
                handlerMethod?.invoke(handlerContext, view)
            } catch (e: IllegalAccessException) {
                throw IllegalStateException("Could not execute non-public method for android:onClick", e)
            } catch (e: InvocationTargetException) {
                throw IllegalStateException("Could not execute method for android:onClick", e)
            }
        }
    }

    companion object

    /** Tells [watcher] of each change of the field's text. */
    fun addTextChangedListener(watcher: android.text.TextWatcher) = editText.addTextChangedListener(watcher)
}
