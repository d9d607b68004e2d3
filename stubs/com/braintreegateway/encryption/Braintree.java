// Stand-in for Braintree's client-side encryption (com.braintreegateway.encryption.Braintree, served by no registry
// here): it keeps the merchant's public key and marks each value as encrypted for it ("$bt4|stand-in$" and the value
// in Base64); the stand-in back end (com.solrador.stub.PaymentBackend) reads such values back. No real encryption.
package com.braintreegateway.encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Braintree {
    public static final String PREFIX = "$bt4|stand-in$";
    private final String publicKey;

    public Braintree(String publicKey) {
        this.publicKey = publicKey;
    }

    public String encrypt(String payload) {
        return PREFIX + Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8));
    }

    /** For the stand-in back end: the value a string made by encrypt holds; null for any other string. */
    public static String decrypt(String encrypted) {
        if (encrypted == null || !encrypted.startsWith(PREFIX)) return null;
        return new String(Base64.getDecoder().decode(encrypted.substring(PREFIX.length())), StandardCharsets.UTF_8);
    }
}
