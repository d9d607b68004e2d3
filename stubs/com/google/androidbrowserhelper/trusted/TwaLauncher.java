// Stand-in for the Android Browser Helper's TwaLauncher (com.google.androidbrowserhelper 2.4.0, which the Auth0 SDK
// names; it is served by Google's repository only, which this build cannot reach). No browser here offers Trusted Web
// Activities, so a launch takes its fallback strategy; the Custom Tabs one opens the page in a Custom Tab.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {
  /** How a page is opened when no Trusted Web Activity provider is there. */
  public interface FallbackStrategy {
    void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, @Nullable String providerPackage,
        @Nullable Runnable completionCallback);
  }

  /** Opens the page in a Custom Tab (of the given browser, if one is named). */
  public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, twaBuilder, providerPackage, completionCallback) -> {
    CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
    if (providerPackage != null) intent.intent.setPackage(providerPackage);
    intent.launchUrl(context, twaBuilder.getUri());
    if (completionCallback != null) completionCallback.run();
  };

  private final Context context;
  private boolean destroyed;

  public TwaLauncher(Context context) {
    this.context = context;
  }

  public void launch(TrustedWebActivityIntentBuilder twaBuilder, CustomTabsCallback customTabsCallback,
      @Nullable SplashScreenStrategy splashScreenStrategy, @Nullable Runnable completionCallback,
      FallbackStrategy fallbackStrategy) {
    if (destroyed) throw new IllegalStateException("TwaLauncher already destroyed");
    fallbackStrategy.launch(context, twaBuilder, null, completionCallback);
  }

  public void destroy() {
    destroyed = true;
  }
}
