/*
 * Shows the message string passed through getBundle. On OK it asks the host's EligibilityCallbacks
 * to dismiss; a host that is not one ignores the tap.
 */
package com.solrador.android.patient.flow.shared.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogs

/** The back end's word on the member's eligibility once they are enrolled; dismissing it ends the check. */
class EligibilityMessageFragment : ProgressDialogs() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_eligibility_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message, as in getBundle(null), shows empty text.
        view.findViewById<TextView>(R.id.eligibility_message).text = requireArguments().getString(MESSAGE)
        view.findViewById<View>(R.id.eligibility_message_ok).setOnClickListener { (activity as? EligibilityCallbacks)?.onDismiss() }
    }

    companion object {
        /**
         * Read back in onViewCreated, so the fragment needs getBundle's arguments.
         */
        private const val MESSAGE = "eligibility_message"

        @JvmStatic
        fun getBundle(message: String?) = Bundle().apply { putString(MESSAGE, message) }
    }
}
