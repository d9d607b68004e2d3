package com.solrador.android.patient.widget.view

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces from the app's assets, loaded once a path and shared by the custom-font views. A font
 * that can't be loaded gives null, and the view keeps its default typeface.
 */
object FontCache {
    /** The app's text fonts (assets), as the screens name them. */
    const val GRAPHIK_REGULAR = "font/Graphik-Regular.ttf"
    const val GRAPHIK_MEDIUM = "font/Graphik-Medium.ttf"

    private val cache = HashMap<String, Typeface?>()

    @JvmStatic
    fun typeface(path: String, context: Context?): Typeface = get(path, context) ?: Typeface.DEFAULT

    @JvmStatic
    @Synchronized
    fun get(path: String, context: Context?): Typeface? {
        if (cache.containsKey(path)) return cache[path]
        if (context == null) return null
        val typeface = try {
            Typeface.createFromAsset(context.applicationContext.assets, path)
        } catch (e: RuntimeException) {
            null
        }
        cache[path] = typeface
        return typeface
    }
}
