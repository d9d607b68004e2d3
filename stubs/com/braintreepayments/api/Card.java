// Part of the Braintree client stand-in (see BraintreeFragment): a card tokenized into a nonce for the back end (see
// CardBuilder.tokenize); a card whose fields are not a card's is an error, as the gateway answers.
package com.braintreepayments.api;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class Card {
    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        String nonce = cardBuilder.tokenize();
        if (nonce == null) {
            fragment.postError(new InvalidArgumentException("Credit card is invalid"));
        } else {
            fragment.postNonce(new PaymentMethodNonce(nonce));
        }
    }
}
