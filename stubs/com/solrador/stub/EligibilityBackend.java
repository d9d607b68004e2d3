// Stand-in for the older app's JSON-RPC back end, continued: the employer eligibility check.
// Part of JsonRpcServer (which registers these methods); data kept in memory. Each company keeps its identifiers,
// its eligibility question, its payers with the fields that verify a member, and its eligible members (the answers
// that verify one); enrolling with a match puts the company on the member's account as their employer.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

public class EligibilityBackend {
    /** The back end's refusal of answers that verify no eligible member of the company. */
    public static final int NOT_VERIFIED = 4220;

    private final ObjectMapper mapper;
    private final Map<Integer, ObjectNode> companies = new TreeMap<>();

    EligibilityBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, Supplier<ObjectNode> account,
                       MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        methods.put("member.search_companies", params -> {
            signedIn.require();
            String query = params.path("query").asText("").trim().toLowerCase(Locale.US);
            ArrayNode found = mapper.createArrayNode();
            synchronized (companies) {
                companies.forEach((id, company) -> {
                    if (!query.isEmpty() && matches(company, query)) {
                        ObjectNode result = found.addObject();
                        result.put("company_id", id);
                        result.put("company_name", company.path("company_name").asText());
                        result.set("company_identifiers", company.path("company_identifiers").deepCopy());
                    }
                });
            }
            return found;
        });
        methods.put("member.get_company_verification_fields", params -> {
            signedIn.require();
            ObjectNode fields = company(params).deepCopy();
            fields.remove("company_identifiers");
            fields.remove("members");
            fields.remove("eligibility_message");
            return fields;
        });
        methods.put("member.enroll_member", params -> {
            signedIn.require();
            ObjectNode company = company(params);
            if (!company.path("payers").isEmpty() && !hasPayer(company, params.path("payer_id").asInt(-1))) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Unknown payer");
            }
            if (!verifies(company, params.path("verification_responses"))) {
                throw new JsonRpcServer.RpcError(NOT_VERIFIED, "We couldn't verify your eligibility with "
                        + company.path("company_name").asText() + ". Check your answers and try again.");
            }
            account.get().put("employer", company.path("company_name").asText());
            ObjectNode response = mapper.createObjectNode();
            response.put("eligibility_message", company.path("eligibility_message").asText(""));
            return response;
        });
    }

    /**
     * Adds company [id]: a JSON object with company_name, company_identifiers ([{display_name, identifiers}]),
     * eligibility_question, collect_insurance, payers ([{payer_name, payer_id, verification_fields}]),
     * eligibility_message, and members: the eligible members, each an object of field key to answer (none: anyone).
     */
    public void putCompany(int id, String companyJson) throws IOException {
        synchronized (companies) {
            companies.put(id, (ObjectNode) mapper.readTree(companyJson));
        }
    }

    private ObjectNode company(JsonNode params) throws JsonRpcServer.RpcError {
        synchronized (companies) {
            ObjectNode company = companies.get(params.path("company_id").asInt());
            if (company == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "Company not found");
            return company;
        }
    }

    /** Whether [query] is in the company's name or one of its identifiers. */
    private static boolean matches(JsonNode company, String query) {
        if (company.path("company_name").asText().toLowerCase(Locale.US).contains(query)) return true;
        for (JsonNode set : company.path("company_identifiers")) {
            for (JsonNode identifier : set.path("identifiers")) {
                if (identifier.asText().toLowerCase(Locale.US).contains(query)) return true;
            }
        }
        return false;
    }

    private static boolean hasPayer(JsonNode company, int payerId) {
        for (JsonNode payer : company.path("payers")) {
            if (payer.path("payer_id").asInt() == payerId) return true;
        }
        return false;
    }

    /** Whether the answers (by field key) match every answer of one of the company's eligible members. */
    private static boolean verifies(JsonNode company, JsonNode responses) {
        JsonNode members = company.path("members");
        if (members.isEmpty()) return true;
        for (JsonNode member : members) {
            boolean all = true;
            for (Iterator<Map.Entry<String, JsonNode>> it = member.fields(); it.hasNext() && all; ) {
                Map.Entry<String, JsonNode> expected = it.next();
                all = expected.getValue().asText().equalsIgnoreCase(answer(responses, expected.getKey()));
            }
            if (all) return true;
        }
        return false;
    }

    private static String answer(JsonNode responses, String key) {
        for (JsonNode response : responses) {
            if (key.equals(response.path("key").asText())) return response.path("value").asText("").trim();
        }
        return null;
    }
}
