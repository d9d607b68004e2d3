package databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of fragment_payment_method: the method on file (or none), the button that goes on, the progress. */
class PaymentMethodBinding(
    private val rootView: LinearLayout,
    val availableView: PaymentMethodAvailableBinding,
    val unavailableView: PaymentMethodUnavailableBinding,
    val continueButton: Button,
    val progress: ProgressBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun bind(view: View) = PaymentMethodBinding(
            view as LinearLayout,
            PaymentMethodAvailableBinding.bind(view.findViewById(R.id.availableView)),
            PaymentMethodUnavailableBinding.bind(view.findViewById(R.id.unavailableView)),
            view.findViewById(R.id.continueButton),
            view.findViewById(R.id.progress),
        )
    }
}

/** view_payment_method_available: the payment method on file, with its lines and the button to change it. */
class PaymentMethodAvailableBinding(
    private val rootView: LinearLayout,
    val paymentMethodAvailableDetails1: TextView,
    val paymentMethodAvailableDetails2: TextView,
    val updateAction: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun bind(view: View) = PaymentMethodAvailableBinding(
            view as LinearLayout,
            view.findViewById(R.id.paymentMethodAvailableDetails1),
            view.findViewById(R.id.paymentMethodAvailableDetails2),
            view.findViewById(R.id.updateAction),
        )
    }
}

/** view_payment_method_unavailable: no payment method on file, and the button to add one. */
class PaymentMethodUnavailableBinding(
    private val rootView: LinearLayout,
    val updateAction: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun bind(view: View) = PaymentMethodUnavailableBinding(view as LinearLayout, view.findViewById(R.id.updateAction))
    }
}
