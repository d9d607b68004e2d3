package com.solrador.android.patient.misc

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.model.CallType
import org.json.JSONObject

/**
 * Sends the screens' analytics events to Mixpanel. An event carries a name and its properties;
 * the property builders take either one value, sent as the event's `ACTION`, or key/value pairs.
 * Nothing is sent without a Mixpanel instance (before injection).
 */
object AnalyticsTracker {
    const val ACTION = "ACTION"

    @JvmStatic
    fun track(mixpanel: MixpanelAPI?, event: String?, properties: JSONObject?) {
        if (mixpanel == null || event == null) return
        mixpanel.track(event, properties)
    }

    @JvmStatic
    fun trackEvent(mixpanel: MixpanelAPI?, event: String?, properties: JSONObject?) = track(mixpanel, event, properties)

    @JvmStatic
    fun trackScreenView(mixpanel: MixpanelAPI?, screen: String?, properties: JSONObject?) = track(mixpanel, screen, properties)

    @JvmStatic
    fun a(mixpanel: MixpanelAPI?, event: String?, properties: JSONObject?) = track(mixpanel, event, properties)

    /** Tracks [event] with the one property `ACTION` = [action]. */
    @JvmStatic
    fun trackAction(mixpanel: MixpanelAPI?, event: String?, action: String?) = track(mixpanel, event, action(action))

    /**
     * The properties of an event: one value is the `ACTION`; otherwise the values are key/value
     * pairs (a null value leaves its key out).
     */
    @JvmStatic
    fun properties(vararg values: String?): JSONObject {
        val json = JSONObject()
        if (values.size == 1) {
            json.put(ACTION, values[0])
        } else {
            for (i in 0 until values.size - 1 step 2) {
                values[i]?.let { json.put(it, values[i + 1]) }
            }
        }
        return json
    }

    /** The `TYPE` value that the screens send for a call: medical or behavioral health. */
    @JvmStatic
    fun typeName(callType: CallType?): String = if (callType == CallType.MD) "MEDICAL" else "BEHAVIORAL HEALTH"

    @JvmStatic fun callTypeName(callType: CallType?): String = typeName(callType)

    // The screens' names for the same builder.
    @JvmStatic fun a(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun action(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun actionProperties(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun withAction(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun buttonAction(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun getAction(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun screenEvent(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun buildLabel(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun withValue(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun withAnswer(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun valueParam(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun toCountLabel(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun event(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun buildEvent(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun buildParams(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun buildProperties(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun createEventProperties(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun eventProperties(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun eventParams(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun eventParam(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun params(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun param(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun paramsOf(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun props(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun property(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun propertyOf(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun propertiesOf(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun withProperty(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun withProperties(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun getProperty(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun getProperties(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun single(vararg values: String?): JSONObject = properties(*values)
    @JvmStatic fun getActionPropertyValue(action: String?): JSONObject = properties("ACTION", action)

    /** Tracks on the older app's analytics instance (none outside the older app). */
    @JvmStatic
    fun trackEvent(context: android.content.Context, event: String?, properties: JSONObject?) =
        track((context.applicationContext as? com.solrador.android.patient.base.DoDApplication)?.appComponent?.mixpanel(), event, properties)
}
