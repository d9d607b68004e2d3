/*
 * Image view whose measured height follows its width so the drawable keeps its aspect ratio;
 * without a drawable it measures as a normal image view.
 */
package com.solrador.android.patient.misc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ScalingImageView extends AppCompatImageView {

    public ScalingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // Derive the height from the width, keeping the drawable's width:height ratio
            float ratio = (float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight();
            // The size from the width spec becomes the base. For a 400 by 200 drawable the ratio
            // is 2.0, so a 1080 pixel width yields an exact 540 pixel height.
            int heightSize = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
