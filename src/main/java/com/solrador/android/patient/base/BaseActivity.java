package com.solrador.android.patient.base;

/**
 * Base of the older flow screens (Java): the same screen hooks as BaseActivity2 (title, Up arrow,
 * Next action, tap tracking), which their other screens extend.
 */
public abstract class BaseActivity extends BaseActivity2 {
}
