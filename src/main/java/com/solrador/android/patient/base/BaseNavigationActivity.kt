package com.solrador.android.patient.base

/** The screen base (BaseActivity2) under the name the screens hosting a navigation graph use. */
open class BaseNavigationActivity : BaseActivity2()
