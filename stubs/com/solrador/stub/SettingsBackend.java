// Stand-in for the older app's JSON-RPC back end, continued: the account settings: the member's
// name, email, phone and address, the password check and change, promotions and legal agreements. Part of
// JsonRpcServer (which registers these methods); data kept in memory, so a change is read back by the next call.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public class SettingsBackend {
    /** The back end's code for a change whose password check is missing, used or unknown. */
    public static final int VERIFICATION_REQUIRED = 1003;

    private final ObjectMapper mapper;
    private final Supplier<ObjectNode> account;
    private final MyHealthBackend.SignedIn signedIn;
    private final OldStartBackend members;
    /** Tokens of passed password checks, each allowing one change of that member's email or password. */
    private final Map<String, String> verifications = new ConcurrentHashMap<>();
    private volatile ObjectNode mailingAddress;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, ObjectNode> promotions = new ConcurrentHashMap<>();
    /** Legal agreement versions by pk, and the member's answers to them (acknowledged date, opt out). */
    private final Map<Integer, ObjectNode> agreements = new TreeMap<>();
    private final Map<Integer, ObjectNode> answers = new ConcurrentHashMap<>();

    SettingsBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Supplier<ObjectNode> account,
                    MyHealthBackend.SignedIn signedIn, OldStartBackend members) {
        this.mapper = mapper;
        this.account = account;
        this.signedIn = signedIn;
        this.members = members;
        methods.put("profile.update_name", this::updateName);
        methods.put("profile.verify_password", this::verifyPassword);
        methods.put("profile.change_password", this::changePassword);
        methods.put("profile.update_email", this::updateEmail);
        methods.put("member.save_phone_number", this::savePhoneNumber);
        methods.put("member.get_address", params -> {
            signedIn.require();
            return mailingAddress == null ? mapper.createObjectNode() : mailingAddress;
        });
        methods.put("member.save_address", this::saveAddress);
        methods.put("member.apply_promotion", this::applyPromotion);
        methods.put("member.get_legal_documents", params -> {
            signedIn.require();
            return documents();
        });
        methods.put("member.get_forced_legal_agreements", this::forcedAgreements);
        methods.put("member.respond_legal_agreement", this::respond);
    }

    /** Adds or replaces a promotion (a JSON object with "id", "status", "segments_pricing", ...). */
    public void putPromotion(String promotionJson) throws IOException {
        ObjectNode promotion = (ObjectNode) mapper.readTree(promotionJson);
        promotions.put(promotion.path("id").asInt(), promotion);
    }

    /** The promotion as the back end keeps it (its "status" tells whether the member applied it). */
    public JsonNode promotion(int id) {
        return promotions.get(id);
    }

    /** Adds or replaces a legal agreement version the member is given (a JSON object with "pk", "url", "legal_agreement", ...). */
    public synchronized void putAgreement(String agreementJson) throws IOException {
        ObjectNode agreement = (ObjectNode) mapper.readTree(agreementJson);
        agreements.put(agreement.path("pk").asInt(), agreement);
    }

    /** The member's answer to agreement version pk (acknowledged_date, opt_out), or null before one. */
    public JsonNode answer(int pk) {
        return answers.get(pk);
    }

    /** The member's account details as kept now. */
    public JsonNode account() {
        return account.get();
    }

    /** The mailing address kept for the member (null before one was saved). */
    public JsonNode mailingAddress() {
        return mailingAddress;
    }

    private static String text(JsonNode params, String field) {
        return params == null ? "" : params.path(field).asText("").trim();
    }

    private static JsonRpcServer.RpcError invalid(String message) {
        return new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, message);
    }

    private Object updateName(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        String first = text(params, "first_name");
        String last = text(params, "last_name");
        if (first.isEmpty() || last.isEmpty()) throw invalid("A first and a last name are needed");
        account.get().put("first_name", first).put("last_name", last);
        return true;
    }

    private Object verifyPassword(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        String email = text(params, "email");
        if (!members.passwordMatches(email, params == null ? "" : params.path("password").asText(""))) {
            throw new JsonRpcServer.RpcError(OldStartBackend.INVALID_CREDENTIALS, "The password is not correct");
        }
        String token = UUID.randomUUID().toString();
        verifications.put(token, email.toLowerCase());
        ObjectNode result = mapper.createObjectNode();
        result.put("verification_token", token);
        return result;
    }

    /** The email whose password check [params] carries the token of (the token is used up). */
    private String verified(JsonNode params) throws JsonRpcServer.RpcError {
        String email = verifications.remove(text(params, "verification_token"));
        if (email == null) throw new JsonRpcServer.RpcError(VERIFICATION_REQUIRED, "Please confirm your password first");
        return email;
    }

    private Object changePassword(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        String password = params == null ? "" : params.path("password").asText("");
        if (password.length() < 8 || password.equals(password.toLowerCase()) || password.equals(password.toUpperCase())
                || password.chars().noneMatch(Character::isDigit)) {
            throw invalid("The password needs 8 characters or more, an upper and a lower case letter and a number");
        }
        members.changePassword(verified(params), password);
        return true;
    }

    private Object updateEmail(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        String email = text(params, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("Enter a valid email address");
        if (members.hasMember(email)) throw new JsonRpcServer.RpcError(OldStartBackend.EMAIL_TAKEN, "An account with this email already exists");
        members.changeEmail(verified(params), email);
        account.get().put("email", email);
        return true;
    }

    private Object savePhoneNumber(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        String digits = text(params, "phone_number").replaceAll("\\D", "");
        if (digits.length() != 10) throw invalid("Enter a 10-digit phone number");
        account.get().put("phone_number", digits).put("phone_number_type", params.path("phone_number_type").asInt(1));
        ObjectNode result = mapper.createObjectNode();
        result.put("member_phone_number_id", String.valueOf(nextId.getAndIncrement()));
        return result;
    }

    private Object saveAddress(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        if (text(params, "street_address").isEmpty() || text(params, "locality").isEmpty()
                || !text(params, "state_code").matches("[A-Z]{2}") || !text(params, "postal_code").matches("\\d{5}")) {
            throw invalid("A street, city, state and five-digit zip code are needed");
        }
        ObjectNode address = mapper.createObjectNode();
        for (String field : new String[]{"street_address", "extended_address", "locality", "state_code", "postal_code"}) {
            if (!text(params, field).isEmpty()) address.put(field, text(params, field));
        }
        address.put("address_type", params.path("address_type").asInt(2));
        mailingAddress = address;
        ObjectNode result = mapper.createObjectNode();
        result.put("member_address_id", nextId.getAndIncrement());
        return result;
    }

    private Object applyPromotion(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        ObjectNode promotion = params == null ? null : promotions.get(params.path("promotion_id").asInt());
        if (promotion == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "This promotion is no longer offered");
        promotion.put("status", "registered");
        return promotion;
    }

    /** Each agreement the member was given, with their answer to it (none yet: not accepted). */
    private synchronized ArrayNode documents() {
        ArrayNode list = mapper.createArrayNode();
        for (ObjectNode agreement : agreements.values()) {
            ObjectNode answer = answers.get(agreement.path("pk").asInt());
            ObjectNode document = list.addObject();
            document.set("acknowledged_date", answer == null ? null : answer.get("acknowledged_date"));
            document.put("opt_out", answer == null || answer.path("opt_out").asBoolean());
            document.set("legal_agreement_version_detail", agreement);
        }
        return list;
    }

    /** Signed in: the forced agreements the member has not accepted; before sign-up: every agreement, to read. */
    private synchronized Object forcedAgreements(JsonNode params) {
        ArrayNode list = mapper.createArrayNode();
        boolean member;
        try {
            signedIn.require();
            member = true;
        } catch (JsonRpcServer.RpcError notSignedIn) {
            member = false;
        }
        for (ObjectNode agreement : agreements.values()) {
            ObjectNode answer = answers.get(agreement.path("pk").asInt());
            boolean accepted = answer != null && !answer.path("opt_out").asBoolean();
            if (!member || (agreement.path("force_agreement").asBoolean() && !accepted)) list.add(agreement);
        }
        return list;
    }

    private synchronized Object respond(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        int pk = params == null ? 0 : params.path("legal_agreement_version").asInt();
        ObjectNode agreement = agreements.get(pk);
        if (agreement == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such agreement");
        boolean optOut = params.path("opt_out").asBoolean();
        if (optOut && !agreement.path("can_opt_out").asBoolean(true)) throw invalid("This agreement can't be declined");
        ObjectNode answer = mapper.createObjectNode();
        answer.put("acknowledged_date", OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString());
        answer.put("opt_out", optOut);
        answers.put(pk, answer);
        return true;
    }
}
