/*
 * Container view that only inflates the waiting room layout into itself and exposes the binding as
 * view, so callers can reach its children.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralbevio.grandrounds.databinding.ViewWaitingRoomBinding

class WaitingRoomView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val view = ViewWaitingRoomBinding.inflate(LayoutInflater.from(context), this, true)
}
