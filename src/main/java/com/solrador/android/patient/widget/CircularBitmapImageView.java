/*
 * Image view that acts as a Picasso load target and shows each delivered bitmap wrapped in a
 * rounded avatar drawable. When a load fails, it decodes a bundled drawable resource and shows
 * that instead, rounded the same way. The error drawable passed to it is not used.
 */
package com.solrador.android.patient.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.solrador.android.patient.R;
import com.solrador.android.patient.widget.drawable.RoundedAvatarDrawable;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

@Instrumented
public class CircularBitmapImageView extends androidx.appcompat.widget.AppCompatImageView implements Target {

    public CircularBitmapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Decoding goes through the monitoring agent's instrumented bitmap factory rather than
        // calling the factory directly.
        Bitmap icon = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.icn_transferrable);
        this.setImageDrawable(new RoundedAvatarDrawable(icon));
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        this.setImageDrawable(new RoundedAvatarDrawable(bitmap));
    }

}
