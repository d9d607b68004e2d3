/*
 * An EditText that, when its text has more lines than its height shows, stops the parent from
 * taking over touch gestures while a finger is down, so the text can scroll inside the field; the
 * hold is released on ACTION_UP.
 */
package com.solrador.android.patient.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class ScrollableEditText extends EditText {

    public ScrollableEditText(Context context) {
        super(context);
        setupTouchHandling();
    }

    public ScrollableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchHandling();
    }

    public ScrollableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTouchHandling();
    }

    private void setupTouchHandling() {
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Integer division gives the number of visible lines: a height of 200 with a line
                // height of 48 gives 4, so a fifth line of text turns this on.
                if (getHeight() / getLineHeight() < getLineCount()) {
                    if (v.getId() ==  getId()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }

        });
    }
}
