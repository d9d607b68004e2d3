// Stand-in for the app's payment manager over the card-payment service's SDK (Braintree; not to be had here): it takes
// no card, and answers each request, a moment later, that card payments are not available.
package paymentmanager

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class PaymentManagerImpl @Inject constructor() : PaymentManager {
    override fun requestPaymentMethod(fragment: Fragment, clientToken: String, listener: PaymentManager.Listener) {
        Handler(Looper.getMainLooper()).post { listener.onPaymentError("Card payments are not available") }
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface PaymentManagerModule {
    @Binds
    fun paymentManager(impl: PaymentManagerImpl): PaymentManager
}
