// Stand-in for the TokenAutoComplete library's TokenCompleteTextView (com.splitwise:tokenautocomplete): the registry
// serves it only in builds on the pre-AndroidX support library. A text box whose completed words become tokens, shown
// as text separated by commas; the listener hears each token added or ignored.
package com.tokenautocomplete

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

abstract class TokenCompleteTextView<T>(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    enum class TokenClickStyle { None, Delete, Select, SelectDeselect }

    interface TokenListener<T> {
        fun onTokenAdded(token: T)
        fun onTokenRemoved(token: T)
        fun onTokenIgnored(token: T)
    }

    private val tokens = mutableListOf<T>()
    private var listener: TokenListener<T>? = null
    private var clickStyle = TokenClickStyle.None
    private var collapses = true
    private var freeFormTextPrevented = false

    /** The object a completed word [completionText] stands for. */
    protected abstract fun defaultObject(completionText: String): T

    /** The view that shows [obj] as a token. */
    protected abstract fun getViewForObject(obj: T): View

    /** Whether [token] is left out (not added). */
    open fun shouldIgnoreToken(token: T): Boolean = false

    val objects: List<T> get() = tokens.toList()

    fun setTokenListener(listener: TokenListener<T>) {
        this.listener = listener
    }

    fun setTokenClickStyle(style: TokenClickStyle) {
        clickStyle = style
    }

    fun allowCollapse(allow: Boolean) {
        collapses = allow
    }

    fun preventFreeFormText(prevent: Boolean) {
        freeFormTextPrevented = prevent
    }

    /** The word being typed after the tokens. */
    protected fun currentCompletionText(): String = text.toString().substringAfterLast(SEPARATOR).trim()

    /** The word typed becomes a token (unless it is ignored). */
    override fun performCompletion() {
        val completion = currentCompletionText()
        if (completion.isEmpty()) return
        val token = defaultObject(completion)
        if (shouldIgnoreToken(token)) {
            listener?.onTokenIgnored(token)
        } else {
            tokens += token
            listener?.onTokenAdded(token)
        }
        setText(tokens.joinToString(SEPARATOR, postfix = SEPARATOR))
        setSelection(text.length)
    }

    private companion object {
        const val SEPARATOR = ", "
    }
}
