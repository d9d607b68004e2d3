// Stand-in for the older app's JSON-RPC back end, continued: coupons and the member's credit card (the older app's
// coupon and card screens). Part of JsonRpcServer (which registers these methods); data kept in
// memory, so a change is read back by the next call. A card is saved only once the payment processor (Billing, which
// declines unless a test sets it to accept) verifies it; so is a payment method added from the processor client's nonce
// (from the payment methods screen; the methods on file are the visit back end's).
package com.solrador.stub;

import com.braintreegateway.encryption.Braintree;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentBackend {
    public static final int INVALID_COUPON = 4001;
    public static final int COUPON_ALREADY_APPLIED = 4002;
    public static final int CARD_DECLINED = 4003;

    private final ObjectMapper mapper;
    /** Coupons on offer by code: the coupon ("code", "provider_type", "discount") and its "success_message". */
    private final Map<String, ObjectNode> coupons = new ConcurrentHashMap<>();
    private final Set<String> applied = ConcurrentHashMap.newKeySet();
    /** The card on file: card_type, last_4, expiration_month, expiration_year, postal_code; null for none. */
    private volatile ObjectNode card;
    private int nextPaymentMethodId = 1;

    PaymentBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, VisitBackend visits, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        Billing billing = visits.billing;
        // A card tokenized by the processor's client stand-in: "tokencc_", last four, month, year, the number's first two
        // digits (CardBuilder.tokenize); added first (the one used) once the processor accepts it.
        methods.put("member.add_payment_method", params -> {
            signedIn.require();
            String[] card = params.path("nonce").asText("").split("_");
            if (card.length != 5 || !card[0].equals("tokencc")) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "The payment method nonce is not valid");
            }
            if (!billing.authorize()) throw new JsonRpcServer.RpcError(VisitBackend.PAYMENT_DECLINED, "The payment method was declined");
            ObjectNode method = mapper.createObjectNode();
            method.put("payment_type", "1");
            method.putObject("payment_details").put("card_type", cardType(card[4])).put("last_4", card[1])
                    .put("expiration_month", card[2]).put("expiration_year", card[3])
                    .put("expired", expired(Integer.parseInt(card[2]), Integer.parseInt(card[3])));
            synchronized (this) {
                method.put("payment_method_id", nextPaymentMethodId++);
            }
            visits.paymentMethods().add(0, method);
            return method;
        });
        methods.put("member.delete_payment_method", params -> {
            signedIn.require();
            int id = params.path("payment_method_id").asInt();
            if (!visits.paymentMethods().removeIf(method -> method.path("payment_method_id").asInt() == id)) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such payment method");
            }
            return true;
        });
        methods.put("members.apply_coupon", params -> {
            signedIn.require();
            String code = params.path("coupon_code").asText("");
            ObjectNode offer = coupons.get(code);
            if (offer == null) throw new JsonRpcServer.RpcError(INVALID_COUPON, "The coupon code is not valid");
            if (!applied.add(code)) throw new JsonRpcServer.RpcError(COUPON_ALREADY_APPLIED, "This coupon has already been applied");
            return offer;
        });
        methods.put("members.save_credit_card", params -> {
            signedIn.require();
            String number = Braintree.decrypt(params.path("card_number").asText(null));
            String month = Braintree.decrypt(params.path("expiration_month").asText(null));
            String year = Braintree.decrypt(params.path("expiration_year").asText(null));
            if (number == null || month == null || year == null || Braintree.decrypt(params.path("cvv").asText(null)) == null) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "The card details are not encrypted");
            }
            if (!billing.authorize()) throw new JsonRpcServer.RpcError(CARD_DECLINED, "The card was declined");
            ObjectNode saved = mapper.createObjectNode();
            saved.put("card_type", cardType(number));
            saved.put("last_4", number.substring(number.length() - 4));
            saved.put("expiration_month", month);
            saved.put("expiration_year", year);
            saved.put("postal_code", params.path("address_info").path("postal_code").asText());
            card = saved;
            ObjectNode result = mapper.createObjectNode();
            synchronized (this) {
                result.put("member_payment_method_id", nextPaymentMethodId++);
            }
            return result;
        });
        methods.put("members.get_credit_card", params -> {
            signedIn.require();
            ObjectNode result = mapper.createObjectNode();
            ObjectNode onFile = card;
            if (onFile == null) return result;
            boolean expired = expired(onFile.path("expiration_month").asInt(), onFile.path("expiration_year").asInt());
            if (expired && !params.path("return_expired").asBoolean()) return result;
            result.set("credit_card", onFile.deepCopy().put("expired", expired));
            return result;
        });
    }

    private static String cardType(String number) {
        if (number.startsWith("34") || number.startsWith("37")) return "American Express";
        if (number.startsWith("4")) return "Visa";
        if (number.startsWith("5")) return "MasterCard";
        if (number.startsWith("6")) return "Discover";
        return "Card";
    }

    /** A card is good through the last day of its expiry month. */
    private static boolean expired(int month, int year) {
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        return year < thisYear || (year == thisYear && month < thisMonth);
    }

    /** Offers a coupon: [code] gives [discount] off a visit of [providerType], the back end's [successMessage] on applying it. */
    public void putCoupon(String code, String providerType, int discount, String successMessage) {
        ObjectNode offer = mapper.createObjectNode();
        offer.putObject("coupon").put("code", code).put("provider_type", providerType).put("discount", discount);
        offer.put("success_message", successMessage);
        coupons.put(code, offer);
    }

    /** Whether the member has applied [code]. */
    public boolean isApplied(String code) {
        return applied.contains(code);
    }

    /** Puts a card on file (as saved earlier), e.g. {"card_type":"Visa","last_4":"1111","expiration_month":"4","expiration_year":"2031"}. */
    public void putCard(String cardJson) throws java.io.IOException {
        card = (ObjectNode) mapper.readTree(cardJson);
    }

    /** The card on file; null for none. */
    public JsonNode card() {
        return card;
    }
}
