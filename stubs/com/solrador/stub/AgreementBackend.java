// Stand-in for the older app's JSON-RPC back end, continued: the first generation's
// agreements: the address of each agreement's page (served by the tests' own page server or any URL they put), the
// member's consent to the education and health agreements, and the member's answer to one. Part of JsonRpcServer (which
// makes it); data kept in memory, so an answer is read back by the next call. The method names are its own.
package com.solrador.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AgreementBackend {
    /** The agreement kinds (the app's AgreementType names) and the key of each one's address. */
    private static final Map<String, String> URL_KEYS = Map.of("TERMS", "terms_and_conditions", "EDUCATION", "member_education",
            "HEALTH", "use_of_health", "HIPPA", "hipaa_privacy_practices", "SITE_POLICY", "site_privacy_policy",
            "FREE_VISIT", "free_visit_terms_and_conditions");
    /** The kinds a member accepts or declines; the others are only read. */
    private static final Set<String> CONSENTS = Set.of("EDUCATION", "HEALTH");

    private final Map<String, String> urls = new ConcurrentHashMap<>();
    /** The member's answers by kind: whether they agreed, and when (seconds since the epoch; 0 when declined). */
    private final Map<String, Boolean> agreed = new ConcurrentHashMap<>();
    private final Map<String, Integer> agreedDates = new ConcurrentHashMap<>();

    AgreementBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend.SignedIn signedIn) {
        methods.put("member.get_agreement_urls", params -> {
            ObjectNode result = mapper.createObjectNode();
            URL_KEYS.forEach((kind, key) -> result.put(key, urls.get(kind)));
            return result;
        });
        methods.put("member.get_consent_info", params -> {
            signedIn.require();
            ObjectNode result = mapper.createObjectNode();
            result.put("agreed_to_education", agreed.getOrDefault("EDUCATION", false));
            result.put("agreed_to_education_date", agreedDates.getOrDefault("EDUCATION", 0));
            result.put("agreed_to_use_of_health", agreed.getOrDefault("HEALTH", false));
            result.put("agreed_to_use_of_health_date", agreedDates.getOrDefault("HEALTH", 0));
            return result;
        });
        methods.put("member.update_agreement", params -> {
            signedIn.require();
            String kind = params == null ? "" : params.path("agreement_type").asText("");
            if (!CONSENTS.contains(kind)) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "This agreement is not answered");
            boolean yes = params.path("agreed").asBoolean();
            agreed.put(kind, yes);
            agreedDates.put(kind, yes ? (int) (System.currentTimeMillis() / 1000) : 0);
            return true;
        });
    }

    /** Sets the address of the agreement of [kind] (an AgreementType name: TERMS, EDUCATION, HEALTH, ...). */
    public void putAgreementUrl(String kind, String url) {
        if (!URL_KEYS.containsKey(kind)) throw new IllegalArgumentException("No agreement " + kind);
        urls.put(kind, url);
    }

    /** The member's answer to the agreement of [kind]: true agreed, false declined, null not answered. */
    public Boolean agreed(String kind) {
        return agreed.get(kind);
    }
}
