/*
 * A MixpanelProp whose key is always "Action"; only the value varies.
 */
package com.solrador.android.patient.model

class MixpanelAction(value: String?) : MixpanelProp("Action", value)
