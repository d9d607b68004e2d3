/*
 * Wraps the inflated question-list layout in a FrameLayout and gives its RecyclerView a vertical
 * linear layout manager.
 */
package com.ralbevio.feature.messaging.presentation.conversation.viewholders.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.QuestionListViewBinding

class QuestionListView(
    context: Context,
    attrSet: AttributeSet? = null,
) : FrameLayout(context, attrSet) {
    /**
     * Inflating with attachToParent true makes the layout a child of this view; the binding is
     * public.
     */
    val binding =
        QuestionListViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rvDaSelectOption.layoutManager = LinearLayoutManager(context)
    }
}
