package com.solrador.android.net;

/** The answer of a first-generation request: its result, or the error it failed with. */
public interface AsyncDoDHttpClientCallback<T> {
    void onError(Throwable t);

    void onComplete(T result);
}
