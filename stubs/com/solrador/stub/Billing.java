// Stand-in for the payment processor (Braintree's gateway) behind the older app's back end, which can't be
// had: it authorizes no charge (every authorization is declined) unless a test sets it to accept them.
package com.solrador.stub;

public class Billing {
    private volatile boolean paid;

    /** Whether the processor authorizes a charge on a payment method on file. */
    boolean authorize() {
        return paid;
    }

    /** For tests only: the processor authorizes charges from now on. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
