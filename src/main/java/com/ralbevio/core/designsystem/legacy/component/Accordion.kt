package com.ralbevio.core.designsystem.legacy.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ralbevio.grandrounds.R

/**
 * A card with a title row that shows or hides its content: [setExpandedView] inflates the content from
 * [binding]'s stub (collapsed), a click on the title or [expand] shows it.
 */
class Accordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    class Binding(val title: TextView, val expandedViewStub: ViewStub)

    val binding = Binding(TextView(context), ViewStub(context))
    private var expandedView: View? = null

    val isExpanded: Boolean get() = expandedView?.visibility == VISIBLE

    init {
        orientation = VERTICAL
        val styled = context.obtainStyledAttributes(attrs, R.styleable.Accordion)
        binding.title.text = styled.getString(R.styleable.Accordion_accordionTitle)
        styled.recycle()
        binding.title.setOnClickListener { if (isExpanded) collapse() else expand() }
        addView(binding.title)
        addView(binding.expandedViewStub)
    }

    fun setExpandedView(@LayoutRes layout: Int) {
        binding.expandedViewStub.layoutResource = layout
        expandedView = binding.expandedViewStub.inflate().apply { visibility = GONE }
    }

    fun expand() {
        expandedView?.visibility = VISIBLE
    }

    fun collapse() {
        expandedView?.visibility = GONE
    }

    /** Measures the content again after it changed size while shown. */
    fun refreshHeight() {
        expandedView?.requestLayout()
    }
}
