// Part of the older app's JSON-RPC back end stand-in (see JsonRpcServer): what follows sign-up: the
// promotion offered at the end of registration, the acceptance of the terms of service, and the primary care kit
// (the kit suggested to a member, with the mailing address it would go to, and its order). Data kept in memory.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OnboardBackend {
    private final ObjectMapper mapper;
    private final SettingsBackend settings;
    private final MyHealthBackend.SignedIn signedIn;
    /** Ids of the promotions (kept by SettingsBackend) offered to a member who just registered. */
    private final Set<Integer> registrationOffers = ConcurrentHashMap.newKeySet();
    private volatile Boolean termsAccepted;
    /** The care kit offered to each member (by member id), and the orders placed (by member id). */
    private final Map<Integer, ObjectNode> careKits = new ConcurrentHashMap<>();
    private final Map<Integer, ObjectNode> orders = new ConcurrentHashMap<>();

    OnboardBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, SettingsBackend settings,
                   MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        this.settings = settings;
        this.signedIn = signedIn;
        methods.put("member.get_registration_promotions", this::registrationPromotions);
        methods.put("member.set_terms_accepted", params -> {
            signedIn.require();
            termsAccepted = params.path("accepted").asBoolean();
            return true;
        });
        methods.put("member.get_suggested_care_kit", this::suggestedCareKit);
        methods.put("member.order_care_kit", this::orderCareKit);
    }

    /** Offers the promotion with this id (put with SettingsBackend.putPromotion) at the end of registration. */
    public void offerAtRegistration(int promotionId) {
        registrationOffers.add(promotionId);
    }

    /** The member's answer to the terms of service (null before one). */
    public Boolean termsAccepted() {
        return termsAccepted;
    }

    /** Offers a care kit (a JSON object with "title", "subtitle", "bullets", ...) to member [memberId]. */
    public void offerCareKit(int memberId, String careKitJson) throws IOException {
        careKits.put(memberId, (ObjectNode) mapper.readTree(careKitJson));
    }

    /** The order of member [memberId]'s care kit (full name and address), or null before one. */
    public JsonNode order(int memberId) {
        return orders.get(memberId);
    }

    private Object registrationPromotions(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        ArrayNode offered = mapper.createArrayNode();
        for (int id : registrationOffers) {
            JsonNode promotion = settings.promotion(id);
            if (promotion != null) offered.add(promotion);
        }
        return offered;
    }

    private Object suggestedCareKit(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        ObjectNode answer = mapper.createObjectNode();
        ObjectNode kit = careKits.get(params.path("member_id").asInt());
        if (kit != null && !orders.containsKey(params.path("member_id").asInt())) answer.set("care_kit", kit);
        JsonNode address = settings.mailingAddress();
        if (address != null) answer.set("suggested_address", address);
        return answer;
    }

    private Object orderCareKit(JsonNode params) throws JsonRpcServer.RpcError {
        signedIn.require();
        int memberId = params.path("member_id").asInt();
        if (!careKits.containsKey(memberId)) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No care kit for this member");
        if (params.path("street_address").asText("").isEmpty() || !params.path("postal_code").asText("").matches("\\d{5}")) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "A street and a five-digit zip code are needed");
        }
        orders.put(memberId, params.deepCopy());
        return mapper.createObjectNode().put("ordered", true);
    }
}
