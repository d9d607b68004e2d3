// Stand-in for the multi-state toggle button library (org.honorato.multistatetogglebutton, served by no registry
// here): a row of buttons, one per android:entries item, of which one is chosen; getValue is its index, -1 when none.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class MultiStateToggleButton extends LinearLayout {
    private int value = -1;

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.content.res.TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = array.getTextArray(0);
        array.recycle();
        setElements(entries == null ? new CharSequence[0] : entries);
    }

    public void setElements(CharSequence[] elements) {
        removeAllViews();
        for (int i = 0; i < elements.length; i++) {
            final int index = i;
            Button button = new Button(getContext());
            button.setText(elements[i]);
            button.setOnClickListener(v -> setValue(index));
            addView(button);
        }
        setValue(-1);
    }

    public void setValue(int value) {
        this.value = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == value);
        }
    }

    public int getValue() {
        return value;
    }
}
