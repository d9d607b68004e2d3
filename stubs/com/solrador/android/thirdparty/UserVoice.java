// Stand-in for the UserVoice feedback service that the first generation posted feedback to (its SDK and API are not to be had):
// keeps each post in memory and answers on the main thread; like the service, it takes no post without a usable e-mail address.
package com.solrador.android.thirdparty;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solrador.android.net.AsyncDoDHttpClientCallback;

import java.util.ArrayList;
import java.util.List;

public class UserVoice {
    /** The feedback posted, as "email: text". */
    public static final List<String> posted = new ArrayList<>();

    public static void postFeedback(final String text, final String email, Context context, final AsyncDoDHttpClientCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (email == null || !email.contains("@")) {
                    callback.onError(new IllegalArgumentException("invalid email: " + email));
                } else {
                    posted.add(email + ": " + text);
                    callback.onComplete(text);
                }
            }
        });
    }
}
