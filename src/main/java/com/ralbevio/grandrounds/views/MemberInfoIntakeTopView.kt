package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralbevio.grandrounds.databinding.ItemMemberInfoIntakeBinding

/** The header of the member information intake pages: the intake card and its texts. */
class MemberInfoIntakeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemMemberInfoIntakeBinding.inflate(LayoutInflater.from(context), this, true)

    /** [listener] runs when the intake card is tapped. */
    fun setListenerToInfoIntakeCardView(listener: () -> Unit) {
        binding.memberInfoIntakeCardView.setOnClickListener { listener() }
    }
}
