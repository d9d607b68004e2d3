/*
 * An edit text that keeps vertical drags for itself when its text overflows, instead of letting a
 * scrolling parent take them.
 */
package com.solrador.android.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solrador.android.patient.widget.view.CustomFontEditText

class ScrollableEditText(context: Context?, attrs: AttributeSet?) : CustomFontEditText(context!!, attrs!!) {

    private fun setupTouchListener() {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // Allow the parent to intercept events only if the text field won't scroll
                if (height/lineHeight >= lineCount) {
                    return false
                }
                if (view.id == getId()) {
                    // Parent interception stays blocked from this event until ACTION_UP releases
                    // it. Returning false lets the edit text still handle the touch itself.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (motionEvent.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
    }

    init {
        setupTouchListener()
    }
}
