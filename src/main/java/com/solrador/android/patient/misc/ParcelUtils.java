package com.solrador.android.patient.misc;

import android.os.Parcelable;

/** Parcelables handed over in an intent, read back as an array of their own class. */
public class ParcelUtils {
    @SuppressWarnings("unchecked")
    public static <T> T[] fromParcelables(Parcelable[] parcelables, Class<T> type) {
        if (parcelables == null) return null;
        T[] array = (T[]) java.lang.reflect.Array.newInstance(type, parcelables.length);
        for (int i = 0; i < parcelables.length; i++) {
            array[i] = type.cast(parcelables[i]);
        }
        return array;
    }
}
