/*
 * A frame layout that inflates a drop-down view and binds its input layout and auto-complete text.
 * Each constructor calls setupViews before initAttrs, because initAttrs uses the bound views. The
 * XML hint is kept in currentHint, so an item click can put it back. The text shown after a
 * selection is whatever ItemSelectListener.formatSelection returns.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.watcher.InputLayoutWatcher
import app.res.style.attrs.CustomViewStyleable
import com.solrador.android.util.bindView

open class DoDDropDownLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        setupViews()
        initAttrs()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
        initAttrs(attrs)
    }

    /**
     * The hint is assigned only when attrs are present. The no-argument path leaves it untouched.
     * The typed array is recycled once its two values have been read.
     */
    open fun initAttrs(attrs: AttributeSet? = null) {
        var hintText: String? = null
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, CustomViewStyleable.inputLayoutAttrs)) {
                val initialHint = getString(6)
                val capitalize = getBoolean(21, false)

                recycle()

                // A missing hint stays null. Otherwise it is uppercased only when the capitalize
                // flag is true.
                hintText = initialHint?.run {
                    if (capitalize){
                        this.uppercase()
                    } else {
                        this
                    }
                }
            }
            inputLayout.hint = hintText
            currentHint = hintText
        }
        with(dropdownText){
            keyListener = null
            setOnClickListener {
                showDropDown()
            }
            setOnFocusChangeListener { v, hasFocus ->
                if (androidx.core.view.ViewCompat.isAttachedToWindow(v) && hasFocus){
                    showDropDown()
                }
            }

            // With no listener set, the text becomes null. Passing false to setText stops the new
            // text from filtering the list.
            setOnItemClickListener { parent, view, position, id ->
                inputLayout.hint = currentHint
                error = null
                val defaultText = listener?.formatSelection(parent, view, position, id)
                dropdownText.setText(defaultText, false)

            }
        }
    }

    open fun setupViews() {
        inflate(context, R.layout.view_dod_drop_down, this)

        inputLayout.editText?.addTextChangedListener(InputLayoutWatcher(inputLayout))
    }


    val inputLayout: CustomFontTextInputLayout by bindView(R.id.dod_drop_down_input_layout)

    val dropdownText: CustomFontAutoCompleteTextView by bindView(R.id.dod_drop_down_text)

    var listener: ItemSelectListener? = null

    private var currentHint: String? = null

    interface ItemSelectListener{
        fun formatSelection(adapter: AdapterView<*>?, view: View?, position: Int, id: Long): String
    }

    /**
     * Updating currentHint too means later item clicks restore this hint rather than the XML one.
     */
    fun setHint(hintText: String?) {
        currentHint = hintText
        inputLayout.hint = hintText
    }
}
