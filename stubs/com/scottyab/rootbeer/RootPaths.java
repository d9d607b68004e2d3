// Hands on to com.scottyab.rootbeer.Const (package-private in rootbeer-lib 0.1.1): the package lists and
// paths that the app's inlined root checks (presentation/splash/SplashVM) read.
package com.scottyab.rootbeer;

public final class RootPaths {
    private RootPaths() {}

    public static final String[] rootAppPackages = Const.knownRootAppsPackages;
    public static final String[] dangerousAppPackages = Const.knownDangerousAppsPackages;
    public static final String[] readOnlyPaths = Const.pathsThatShouldNotBeWritable;

    public static String[] binaryPaths() {
        return Const.getPaths();
    }
}
