/*
 * Provides a search field where typed words become removable tag chips, built on the
 * TokenAutoComplete library. The constructor reads an XML flag for a leading search icon, applies
 * the text style, padding and a minimum height, and configures token behaviour. Each token is a
 * plain String shown through an inflated Tag view. Duplicate tokens are skipped. Completion only
 * goes ahead when the typed word matches an entry in autoCompleteList. setState swaps the
 * background drawable.
 */
package com.ralbevio.core.designsystem.legacy.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import states.NormalState
import states.TokenFieldState
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Tag
import com.tokenautocomplete.TokenCompleteTextView
import styleables.ComponentStyleables

/**
 * Uses the TokenAutoComplete library ([TokenCompleteTextView]) to provide auto-search-completion functionality
 */
@StabilityInferred(parameters = 0)
class TokenAutoCompleteTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleRes: Int = 0
) :
    TokenCompleteTextView<String>(context, attrs) {

    /**
     * Must be assigned before the user types; while it is null, performCompletion never creates a
     * token.
     */
    var autoCompleteList: List<String>? = null

    init {
        // Do attributes.
        context.theme.obtainStyledAttributes(
            attrs, ComponentStyleables.TokenAutoCompleteTextField, defStyleRes, 0
        ).apply {
            // Attribute index 0 of the styleable is read as a boolean; when true, a search icon
            // sized by width_height_20 is placed at the start of the text.
            if (getBoolean(0, false)) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_search_blue)
                val value =
                    resources.getDimensionPixelSize(R.dimen.width_height_20)
                drawable?.setBounds(0, 0, value, value)
                setCompoundDrawables(drawable, null, null, null)
                compoundDrawablePadding =
                    resources.getDimensionPixelSize(R.dimen.margin_padding_12)
            }
            // The TypedArray is recycled once its single value has been read, and it is not used
            // afterwards.
            recycle()
        }

        val typedValue = TypedValue()
        // The theme attribute is resolved with resolveRefs true, and the resolved data is then
        // passed as the text appearance.
        context.theme.resolveAttribute(R.attr.dsTextBody1Medium, typedValue, true)
        setTextAppearance(context, typedValue.data)

        // The field starts in NormalState, so its background is set before any validation happens.
        setState(NormalState)

        val horizontal = resources.getDimensionPixelSize(R.dimen.margin_padding_16)
        val vertical = resources.getDimensionPixelSize(R.dimen.margin_padding_12)
        setPadding(horizontal, vertical, horizontal, vertical)
        minHeight = resources.getDimensionPixelSize(R.dimen.width_height_48)
        // Collapsing is disabled, so every token stays visible when the field loses focus.
        allowCollapse(false)
        setLineSpacing(resources.getDimensionPixelSize(R.dimen.width_height_4).toFloat(), 1f)
        setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete)
        // A threshold of 1 lets suggestions appear after the first typed character.
        threshold = 1
        // Text that is not turned into a token is not kept, so the field holds only completed
        // tokens.
        preventFreeFormText(true)
    }

    override fun defaultObject(completionText: String): String {
        return completionText
    }

    /**
     * The parent is cast to ViewGroup only so that the chip gets layout params; the chip is not
     * attached to it. This throws if the field has no ViewGroup parent.
     */
    override fun getViewForObject(obj: String): Tag {
        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
        val parent = parent as ViewGroup
        return (inflater.inflate(R.layout.tag_token, parent, false) as Tag).apply {
            setText(obj)
        }
    }

    /**
     * A token already present in objects is ignored, so the same string is never added twice.
     */
    override fun shouldIgnoreToken(token: String): Boolean {
        return objects.contains(token)
    }

    /**
     * Completion runs only when autoCompleteList has an item equal to the word typed, ignoring case; with a
     * null list no completion ever happens.
     */
    override fun performCompletion() {
        autoCompleteList?.let { items ->
            if (items.any { item ->
                    item.equals(
                        currentCompletionText(), ignoreCase = true
                    )
                }) {
                super.performCompletion()
            }
        }
    }

    /**
     * The background comes only from the state's drawableResId; padding and text style are left
     * unchanged.
     */
    fun setState(state: TokenFieldState) {
        setBackgroundDrawable(ContextCompat.getDrawable(context, state.drawableResId))
    }
}
