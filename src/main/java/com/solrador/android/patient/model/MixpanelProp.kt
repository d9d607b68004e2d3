/*
 * Holds a key-value pair whose key is non-null and whose value may be null; subclasses can fix the
 * key.
 */
package com.solrador.android.patient.model

open class MixpanelProp(val key: String, val value: String?)
