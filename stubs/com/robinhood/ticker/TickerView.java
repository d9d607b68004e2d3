// Stand-in for Robinhood's TickerView (com.robinhood.ticker:ticker, not in the locked library list): a text view whose text is set at once, without the rolling animation.
package com.robinhood.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TickerView extends TextView {
    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
