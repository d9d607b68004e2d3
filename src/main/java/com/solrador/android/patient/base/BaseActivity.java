package com.solrador.android.patient.base;

/**
 * Base of the older flow screens (Java): the same screen hooks as BaseActivity2 (title, Up arrow,
 * Next action, tap tracking), which their other screens extend.
 */
public abstract class BaseActivity extends BaseActivity2 {

    /** The member's session and the account kept for it (injected with the screen). */
    @javax.inject.Inject
    protected com.solrador.android.patient.data.SessionManager sessionCache;

    @javax.inject.Inject
    protected com.solrador.android.core.repository.AccountRepository localCache;

    /** The screen's background work, dropped when the screen goes. */
    protected final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Whether the screen offers the developer options (only the developer options screen itself). */
    protected boolean isDevOptionsEnabled() {
        return false;
    }
}
