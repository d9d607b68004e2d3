// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a responder whose result or error is handled on the
// activity's UI thread.
package com.rensafen.service;

import android.app.Activity;

public abstract class UIThreadResponder<T> implements Responder<T> {
    private final Activity activity;

    public UIThreadResponder(Activity activity) {
        this.activity = activity;
    }

    protected abstract void handleResult(T result);

    protected abstract void handleError(int errCode, String errMessage);

    @Override
    public final void resultHandler(final T result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleResult(result);
            }
        });
    }

    @Override
    public final void errHandler(final int errCode, final String errMessage) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleError(errCode, errMessage);
            }
        });
    }
}
