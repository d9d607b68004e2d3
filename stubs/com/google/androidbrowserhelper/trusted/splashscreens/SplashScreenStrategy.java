// Stand-in for the Android Browser Helper's splash screen strategy of a Trusted Web Activity launch (see TwaLauncher):
// the Auth0 SDK passes none, so it has no members here.
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
