package com.solrador.android.patient.tracking;

import android.content.Context;

import com.solrador.android.patient.net.rpc.exception.JsonRpcException;

/**
 * The answer to one call of the back end. A result goes to onSuccess. A failure goes through
 * {@link #fail}: an error answered by the server (JsonRpcException) first to onApiError, then every
 * failure to onError (with the context, then without), which by default hands it on to onFailure and that to onRequestFailed, so a
 * caller overrides whichever of these it names.
 */
public abstract class ApiCallback<T> {

    public void onSuccess(T result) {
    }

    protected void onError(Throwable error) {
        onFailure(error);
    }

    /** A failure with the screen's context; by default handed on to onFailure(context, error), and that to onError(error). */
    public void onError(Context context, Throwable error) {
        onFailure(context, error);
    }

    // the first generation's document details name the context form onFailure
    public void onFailure(Context context, Throwable error) {
        onError(error);
    }

    protected void onFailure(Throwable error) {
        onRequestFailed(error);
    }

    protected void onRequestFailed(Throwable error) {
    }

    /** The message a failure goes by (the first generation's screens name it; null for none). */
    protected String getErrorMessage(Throwable error) {
        return error.getMessage();
    }

    /** An error that the server answered (a JSON-RPC error envelope). */
    public void onApiError(Context context, Throwable error) {
    }

    /** Delivers a failure of the call, as described above. */
    public final void fail(Context context, Throwable error) {
        if (error instanceof JsonRpcException) {
            onApiError(context, error);
        }
        onError(context, error);
    }
}
