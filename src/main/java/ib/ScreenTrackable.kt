package ib

/** A screen whose views are logged to Firebase Analytics by [h0.ScreenViewLogger]. */
interface ScreenTrackable
