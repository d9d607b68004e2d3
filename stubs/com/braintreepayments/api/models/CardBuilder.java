// Part of the Braintree client stand-in (see BraintreeFragment): the card to tokenize (Card.tokenize).
package com.braintreepayments.api.models;

public class CardBuilder {
    String cardNumber = "";
    String expirationMonth = "";
    String expirationYear = "";
    String cvv = "";
    String postalCode = "";

    public CardBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber.replaceAll("\\s", "");
        return this;
    }

    public CardBuilder expirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth == null ? "" : expirationMonth.trim();
        return this;
    }

    public CardBuilder expirationYear(String expirationYear) {
        this.expirationYear = expirationYear == null ? "" : expirationYear.trim();
        return this;
    }

    public CardBuilder cvv(String cvv) {
        this.cvv = cvv == null ? "" : cvv.trim();
        return this;
    }

    public CardBuilder postalCode(String postalCode) {
        this.postalCode = postalCode == null ? "" : postalCode.trim();
        return this;
    }

    /**
     * The card as the processor stand-in's nonce: "tokencc_" then the last four digits, the month and the four-digit
     * year, the number's first two digits (the back end stand-in reads it back); null when a field is not a card's.
     */
    public String tokenize() {
        if (!cardNumber.matches("\\d{12,19}") || !cvv.matches("\\d{3,4}") || !expirationMonth.matches("\\d{1,2}")
                || !expirationYear.matches("\\d{2}|\\d{4}")) return null;
        int month = Integer.parseInt(expirationMonth);
        if (month < 1 || month > 12) return null;
        String year = expirationYear.length() == 2 ? "20" + expirationYear : expirationYear;
        return "tokencc_" + cardNumber.substring(cardNumber.length() - 4) + "_" + month + "_" + year + "_" + cardNumber.substring(0, 2);
    }
}
