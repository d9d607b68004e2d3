// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): a responder that ignores the result and logs an error.
package com.rensafen.service;

import android.util.Log;

public class ResponderAdapter<T> implements Responder<T> {
    @Override
    public void resultHandler(T result) {
    }

    @Override
    public void errHandler(int errCode, String errMessage) {
        Log.w("AddLive", "call failed: " + errCode + " " + errMessage);
    }
}
