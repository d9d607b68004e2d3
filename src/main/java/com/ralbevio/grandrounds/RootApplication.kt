package com.ralbevio.grandrounds

import dagger.hilt.android.HiltAndroidApp

/**
 * The application Android starts (named in the manifest): Hilt's entry to the singleton graph,
 * with all start-up work in GRApplication.
 */
@HiltAndroidApp(GRApplication::class)
class RootApplication : Hilt_RootApplication()
