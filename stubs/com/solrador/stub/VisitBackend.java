// Stand-in (part of JsonRpcServer) for the older app's visit back end: the visit flow's JSON-RPC methods
// answered from the data kept here. Method names are the stand-in's own.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VisitBackend {
    private final JsonRpcServer server;
    private final ObjectMapper mapper = new ObjectMapper();
    /** The intake's screens in the order they are asked; one may name the reasons ("reason_ids") it is asked for. */
    private final List<ObjectNode> intakeFlows = new CopyOnWriteArrayList<>();
    /** Intake answers by member id, then flow id. */
    private final Map<Integer, Map<Integer, JsonNode>> intakeAnswers = new ConcurrentHashMap<>();
    private final List<ObjectNode> visitReasons = new CopyOnWriteArrayList<>();
    /** Symptoms by call type (1 doctor, 2 therapist, 4 psychiatrist): categories of symptoms. */
    private final Map<Integer, ArrayNode> symptoms = new ConcurrentHashMap<>();

    /** Health profiles, and the employers the member matches, by member id; the services turned off, by name. */
    private final Map<Integer, JsonNode> profiles = new ConcurrentHashMap<>();
    private final Map<Integer, JsonNode> employerMatches = new ConcurrentHashMap<>();
    private final Map<String, ObjectNode> serviceStatuses = new ConcurrentHashMap<>();

    /** The price of a visit by call type (a pricing segment), the payment methods on file, the payment processor. */
    private final Map<Integer, ObjectNode> pricing = new ConcurrentHashMap<>();
    /** Pharmacies by id; those the member keeps, in the order kept, and their preferred one (0: none). */
    private final Map<Integer, ObjectNode> pharmacies = new ConcurrentHashMap<>();
    private final List<Integer> keptPharmacies = new CopyOnWriteArrayList<>();
    private volatile int preferredPharmacy;
    /** The lengths a visit can be booked for, by call type: pricing segments ("length" in seconds, "display_price"). */
    private final Map<Integer, ArrayNode> segments = new ConcurrentHashMap<>();
    private final List<ObjectNode> paymentMethods = new CopyOnWriteArrayList<>();
    public final Billing billing = new Billing();
    /** The member's coupon to share ("coupon" with "code" and "discount", the offer and the texts to share). */
    private volatile ObjectNode coupon;
    public static final int PAYMENT_DECLINED = 12001;
    /** The number each visit's updates go to by text, by call id. */
    private final Map<Integer, String> textUpdates = new ConcurrentHashMap<>();
    /** After a visit: the member's rating of the provider ("doctor_rating", "comments") and answers to its questions, by call id. */
    private final Map<Integer, JsonNode> ratings = new ConcurrentHashMap<>();
    private final Map<Integer, JsonNode> surveyAnswers = new ConcurrentHashMap<>();

    /** Intake photos by id: "member_id", "flow_id", "file_name" and the JPEG's size in bytes. */
    private final Map<Integer, ObjectNode> photos = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextPhotoId = new java.util.concurrent.atomic.AtomicInteger(501);
    private final java.util.concurrent.atomic.AtomicInteger nextMemberId = new java.util.concurrent.atomic.AtomicInteger(1001);
    /** Providers ("id", "provider_type" a call type, "specialty_ids", "available_appointments", "bio"), in the order put. */
    private final List<ObjectNode> providers = new CopyOnWriteArrayList<>();

    /** The appointments booked through the confirmation; their call ids. */
    private final List<ObjectNode> booked = new CopyOnWriteArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger nextCallId = new java.util.concurrent.atomic.AtomicInteger(9001);

    VisitBackend(JsonRpcServer server) {
        this.server = server;
    }

    void register(Map<String, JsonRpcServer.Method> methods) {
        methods.put("member.get_intake_flow", this::intakeFlow);
        // A child added to the account: a new custodial account (members.get_custodial_accounts lists it).
        methods.put("members.save_custodial_account", params -> {
            server.requireSignedIn();
            String first = params.path("first_name").asText(""), last = params.path("last_name").asText("");
            if (first.isEmpty() || last.isEmpty() || !params.path("dob").asText("").matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing name or date of birth");
            }
            int id = nextMemberId.getAndIncrement();
            String uuid = java.util.UUID.randomUUID().toString();
            int age = java.time.Period.between(java.time.LocalDate.parse(params.get("dob").asText()), java.time.LocalDate.now()).getYears();
            ObjectNode child = mapper.createObjectNode().put("member_id", id).put("member_user_uuid", uuid)
                    .put("member_name", first + " " + last).put("member_age", age);
            try {
                server.putCustodial(child.toString());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return mapper.createObjectNode().put("custodial_member_id", id).put("custodial_member_user_uuid", uuid)
                    .put("custodial_member_name", first + " " + last);
        });
        methods.put("member.save_intake_answers", params -> {
            server.requireSignedIn();
            int member = params.path("member_id").asInt();
            intakeAnswers.computeIfAbsent(member, m -> new ConcurrentHashMap<>())
                    .put(params.path("flow_id").asInt(), params.path("answers"));
            return true;
        });
        methods.put("member.clear_intake", params -> {
            server.requireSignedIn();
            if (params != null && params.hasNonNull("member_id")) intakeAnswers.remove(params.get("member_id").asInt());
            else intakeAnswers.clear();
            return true;
        });
        methods.put("member.get_visit_reasons", params -> {
            server.requireSignedIn();
            return visitReasons;
        });
        methods.put("member.get_profile", params -> {
            server.requireSignedIn();
            JsonNode profile = profiles.get(params.path("member_id").asInt());
            return profile == null ? mapper.createObjectNode() : profile;
        });
        methods.put("member.get_employer_matches", params -> {
            server.requireSignedIn();
            JsonNode matches = employerMatches.get(params.path("member_id").asInt());
            return matches == null ? mapper.createArrayNode() : matches;
        });
        methods.put("member.get_service_statuses", params -> {
            server.requireSignedIn();
            return serviceStatuses.values();
        });
        methods.put("member.get_visit_pricing", params -> {
            server.requireSignedIn();
            ObjectNode segment = pricing.get(params.path("call_type").asInt());
            if (segment == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No pricing for this visit");
            return segment;
        });
        methods.put("pharmacy.get_member_pharmacies", params -> {
            server.requireSignedIn();
            ArrayNode kept = mapper.createArrayNode();
            for (int id : keptPharmacies) kept.add(pharmacies.get(id).deepCopy().put("is_preferred", id == preferredPharmacy));
            return kept;
        });
        methods.put("pharmacy.get_details", params -> pharmacy(params));
        methods.put("pharmacy.add_favorite", params -> {
            int id = pharmacy(params).path("pharm_id").asInt();
            if (!keptPharmacies.contains(id)) keptPharmacies.add(id);
            return true;
        });
        methods.put("pharmacy.set_preferred", params -> {
            int id = pharmacy(params).path("pharm_id").asInt();
            if (!keptPharmacies.contains(id)) keptPharmacies.add(id);
            preferredPharmacy = id;
            return true;
        });
        methods.put("pharmacy.remove_favorite", params -> {
            int id = pharmacy(params).path("pharm_id").asInt();
            keptPharmacies.remove(Integer.valueOf(id));
            if (preferredPharmacy == id) preferredPharmacy = 0;
            return true;
        });
        methods.put("pharmacy.search", params -> { // every given criterion must match: name (part), ZIP in the address, phone
            server.requireSignedIn();
            ArrayNode found = mapper.createArrayNode();
            String name = params.path("name").asText("").toLowerCase(), zip = params.path("postal_code").asText(""), phone = params.path("phone_number").asText("");
            for (ObjectNode p : pharmacies.values()) {
                if (!p.path("name").asText().toLowerCase().contains(name) || !p.path("address").asText().contains(zip)) continue;
                if (!phone.isEmpty() && !p.path("phone").asText().replaceAll("\\D", "").equals(phone)) continue;
                if (params.path("is_24").asBoolean() && !p.path("is_24hours").asBoolean()) continue;
                if (params.path("type_filter").asInt() == 2 && !p.path("is_mailorder").asBoolean()) continue;
                found.add(p);
            }
            return found;
        });
        methods.put("provider.get_providers", params -> { // of the kind asked, and of the specialty when one is given
            server.requireSignedIn();
            ArrayNode found = mapper.createArrayNode();
            int specialty = params.path("specialty_id").asInt();
            for (ObjectNode p : providers) {
                if (p.path("provider_type").asInt() != params.path("provider_type").asInt()) continue;
                boolean ofSpecialty = specialty <= 0;
                for (JsonNode id : p.path("specialty_ids")) ofSpecialty |= id.asInt() == specialty;
                if (ofSpecialty) found.add(p);
            }
            return found;
        });
        methods.put("psych_appointment.get_providers", params -> { // of the kind asked, with an appointment still open
            server.requireSignedIn();
            ArrayNode found = mapper.createArrayNode();
            long now = System.currentTimeMillis() / 1000;
            for (ObjectNode p : providers) {
                if (p.path("provider_type").asInt() != params.path("provider_type").asInt()) continue;
                boolean open = false;
                for (JsonNode time : p.path("available_appointments")) open |= time.asLong() > now;
                if (open) found.add(p);
            }
            return found;
        });
        // The appointment calendar: the open times of the providers of a kind, each provider as a slot item.
        methods.put("appointment.get_available_appointments", params -> availableAppointments(false));
        methods.put("psych_appointment.get_available_appointments", params -> availableAppointments(true));
        // An appointment's confirmation: the time a hold keeps is booked, a visit to come (the server's appointments).
        methods.put("appointment.schedule", params -> schedule(params, "doctor_id", 1));
        methods.put("psych_appointment.schedule", params -> schedule(params, "psychologist_id", 2));
        methods.put("member.get_pricing_segments", params -> {
            server.requireSignedIn();
            ArrayNode kept = segments.get(params.path("call_type").asInt());
            return kept == null ? mapper.createArrayNode() : kept;
        });
        methods.put("member.get_payment_methods", params -> {
            server.requireSignedIn();
            return paymentMethods;
        });
        // The payment method on file is authorized for a visit by the payment processor (declined unless a test says paid).
        methods.put("member.authorize_payment", params -> {
            server.requireSignedIn();
            if (paymentMethods.isEmpty() || !billing.authorize()) {
                throw new JsonRpcServer.RpcError(PAYMENT_DECLINED, "The payment was declined");
            }
            return true;
        });
        methods.put("member.get_coupon", params -> {
            server.requireSignedIn();
            if (coupon == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No coupon for this member");
            return coupon;
        });
        // Updates about a visit by text: the number is kept by the visit's call id.
        methods.put("call.enable_text_updates", params -> {
            server.requireSignedIn();
            String digits = params == null ? "" : params.path("phone_number").asText("").replaceAll("\\D", "");
            if (digits.length() != 10 || params.path("call_id").asInt() <= 0) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Enter a 10-digit phone number");
            }
            textUpdates.put(params.get("call_id").asInt(), digits);
            return true;
        });
        methods.put("members.save_post_call_survey", params -> {
            server.requireSignedIn();
            int rating = params == null ? 0 : params.path("doctor_rating").asInt();
            if (rating < 1 || rating > 5 || params.path("call_id").asInt() <= 0) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Rate the visit from 1 to 5 stars");
            }
            ratings.put(params.get("call_id").asInt(), params);
            return mapper.createObjectNode().put("save_succeeded", true);
        });
        methods.put("members.save_survey_answer", params -> {
            server.requireSignedIn();
            if (params == null || params.path("call_id").asInt() <= 0 || params.path("answer_id").asInt() <= 0) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing call or answer");
            }
            surveyAnswers.put(params.get("call_id").asInt(), params);
            return mapper.createObjectNode().put("save_succeeded", true);
        });
        // A photo added on an intake screen: a JPEG (Base64) gets a new id; only its owner deletes it.
        methods.put("member.upload_intake_photo", params -> {
            server.requireSignedIn();
            byte[] data;
            try {
                data = java.util.Base64.getDecoder().decode(params == null ? "" : params.path("file_data").asText(""));
            } catch (IllegalArgumentException e) {
                data = new byte[0];
            }
            if (data.length < 3 || (data[0] & 0xff) != 0xFF || (data[1] & 0xff) != 0xD8 || params.path("flow_id").asInt() <= 0) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "The photo is not a JPEG image");
            }
            int id = nextPhotoId.getAndIncrement();
            photos.put(id, mapper.createObjectNode().put("member_id", params.path("member_id").asInt())
                    .put("flow_id", params.get("flow_id").asInt()).put("file_name", params.path("file_name").asText()).put("size", data.length));
            return id;
        });
        methods.put("member.delete_intake_photo", params -> {
            server.requireSignedIn();
            ObjectNode photo = params == null ? null : photos.get(params.path("photo_id").asInt());
            if (photo == null || photo.path("member_id").asInt() != params.path("member_id").asInt()) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such photo");
            }
            photos.remove(params.get("photo_id").asInt());
            return true;
        });
        methods.put("member.get_symptoms", params -> {
            server.requireSignedIn();
            ArrayNode list = symptoms.get(params == null ? 0 : params.path("call_type").asInt());
            return list == null ? mapper.createArrayNode() : list;
        });
    }

    /** The intake screens not yet completed that apply to the request's reason, in order. */
    private Object intakeFlow(JsonNode params) throws JsonRpcServer.RpcError {
        server.requireSignedIn();
        if (params == null || !params.path("member_id").canConvertToInt()) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing member_id");
        }
        Set<Integer> completed = new HashSet<>();
        params.path("completed_flows").forEach(id -> completed.add(id.asInt()));
        Set<String> capabilities = new HashSet<>();
        params.path("capabilities").forEach(c -> capabilities.add(c.asText()));
        JsonNode reason = params.path("reason_for_visit_id");
        List<ObjectNode> result = new ArrayList<>();
        for (ObjectNode flow : intakeFlows) {
            if (completed.contains(flow.path("id").asInt())) continue;
            if (!capabilities.isEmpty() && !capabilities.contains(flow.path("type").asText())) continue;
            JsonNode reasons = flow.path("reason_ids");
            if (reasons.isArray() && reasons.size() > 0) {
                boolean applies = false;
                for (JsonNode id : reasons) applies |= !reason.isNull() && id.asInt() == reason.asInt();
                if (!applies) continue;
            }
            ObjectNode screen = flow.deepCopy();
            screen.remove("reason_ids");
            result.add(screen);
        }
        return result;
    }

    /** Adds an intake screen (JSON with "id", "type", "name", ...) after those kept. */
    public void putIntakeFlow(String flowJson) throws IOException {
        intakeFlows.add((ObjectNode) mapper.readTree(flowJson));
    }

    /** The answers member [memberId] saved on intake screen [flowId], or null. */
    public JsonNode intakeAnswers(int memberId, int flowId) {
        Map<Integer, JsonNode> answers = intakeAnswers.get(memberId);
        return answers == null ? null : answers.get(flowId);
    }

    public void putVisitReason(String reasonJson) throws IOException {
        visitReasons.add((ObjectNode) mapper.readTree(reasonJson));
    }

    // the health profiles, which HealthProfileBackend changes
    Map<Integer, JsonNode> profiles() {
        return profiles;
    }

    /** Sets member [memberId]'s health profile (a JSON object with "medications", "allergies", ...). */
    public void putProfile(int memberId, String profileJson) throws IOException {
        profiles.put(memberId, mapper.readTree(profileJson));
    }

    /** Sets the employers the back end matches member [memberId] with (a JSON array of employers). */
    public void putEmployerMatches(int memberId, String employersJson) throws IOException {
        employerMatches.put(memberId, mapper.readTree(employersJson));
    }

    /** Sets a service's status (JSON with "name", e.g. "on_demand", "status", "title", "body"). */
    public void putServiceStatus(String statusJson) throws IOException {
        ObjectNode status = (ObjectNode) mapper.readTree(statusJson);
        serviceStatuses.put(status.path("name").asText(), status);
    }

    /** Sets the price of visits of [callType] (a pricing segment: "segment_id", "display_price", ...). */
    public void putPricing(int callType, String segmentJson) throws IOException {
        pricing.put(callType, (ObjectNode) mapper.readTree(segmentJson));
    }

    private ObjectNode pharmacy(JsonNode params) throws JsonRpcServer.RpcError {
        server.requireSignedIn();
        ObjectNode pharmacy = pharmacies.get(params.path("pharmacy_id").asInt());
        if (pharmacy == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such pharmacy");
        return pharmacy;
    }

    /** Adds a pharmacy ("pharm_id", "name", "address", "time_details"), kept by the member when [kept]. */
    public void putPharmacy(String pharmacyJson, boolean kept) throws IOException {
        ObjectNode pharmacy = (ObjectNode) mapper.readTree(pharmacyJson);
        pharmacies.put(pharmacy.path("pharm_id").asInt(), pharmacy);
        if (kept) keptPharmacies.add(pharmacy.path("pharm_id").asInt());
    }

    /** The member's preferred pharmacy (0: none). */
    public int preferredPharmacy() {
        return preferredPharmacy;
    }

    /** Adds a provider ("id", "provider_type", "bio" with "name", ...; "specialty_ids", "available_appointments" in seconds). */
    public void putProvider(String providerJson) throws IOException {
        providers.add((ObjectNode) mapper.readTree(providerJson));
    }

    /** Sets the lengths visits of [callType] can be booked for (an array of pricing segments). */
    public void putSegments(int callType, String segmentsJson) throws IOException {
        segments.put(callType, (ArrayNode) mapper.readTree(segmentsJson));
    }

    // payment: the payment methods on file, which PaymentBackend adds to and removes from
    List<ObjectNode> paymentMethods() {
        return paymentMethods;
    }

    /** Adds a payment method on file ("payment_type", "payment_details", "payment_method_id"). */
    public void putPaymentMethod(String paymentJson) throws IOException {
        paymentMethods.add((ObjectNode) mapper.readTree(paymentJson));
    }

    /** Sets the member's coupon to share (see the field). */
    /** The number visit callId's updates go to by text, or null when none was given. */
    public String textUpdates(int callId) {
        return textUpdates.get(callId);
    }

    public void putCoupon(String couponJson) throws IOException {
        coupon = (ObjectNode) mapper.readTree(couponJson);
    }

    /** The member's rating of visit [callId] ("doctor_rating", "comments"), or null when not rated. */
    public JsonNode rating(int callId) {
        return ratings.get(callId);
    }

    /** The member's answer ("question_id", "answer_id") to the question after visit [callId], or null. */
    public JsonNode surveyAnswer(int callId) {
        return surveyAnswers.get(callId);
    }

    /** The ids of the photos member [memberId] keeps on intake screen [flowId]. */
    public List<Integer> photos(int memberId, int flowId) {
        List<Integer> ids = new ArrayList<>();
        photos.forEach((id, p) -> { if (p.path("member_id").asInt() == memberId && p.path("flow_id").asInt() == flowId) ids.add(id); });
        java.util.Collections.sort(ids);
        return ids;
    }

    /** Sets the symptoms offered for visits of [callType] (a JSON array of categories). */
    public void putSymptoms(int callType, String categoriesJson) throws IOException {
        symptoms.put(callType, (ArrayNode) mapper.readTree(categoriesJson));
    }

    /** The bio fields a slot item names its provider by (SlotObjectItem's names). */
    private static final List<String> SLOT_BIO_FIELDS = List.of("salutation", "credentials", "pic_url", "gender", "languages", "bio",
            "qualifications", "undergraduate_education", "medical_school", "focus_areas", "residency", "provider_type_display");

    /** The doctors (or the therapists and psychiatrists, [behavioral]) with their times still to come, each with its slot length and bio. */
    private Object availableAppointments(boolean behavioral) throws JsonRpcServer.RpcError {
        server.requireSignedIn();
        ArrayNode found = mapper.createArrayNode();
        long now = System.currentTimeMillis() / 1000;
        for (ObjectNode p : providers) {
            if ((p.path("provider_type").asInt() != 1) != behavioral) continue;
            ArrayNode times = mapper.createArrayNode();
            for (JsonNode time : p.path("available_appointments")) if (time.asLong() > now) times.add(time.asLong());
            if (times.isEmpty()) continue;
            ObjectNode item = found.addObject().put("doctor_id", p.path("id").asInt()).put("provider_type", p.path("provider_type").asInt())
                    .put("name", p.path("bio").path("name").asText(null)).put("appointment_slot_length", p.path("appointment_slot_length").asInt(15));
            item.set("available_appointments", times);
            for (String field : SLOT_BIO_FIELDS) if (p.path("bio").hasNonNull(field)) item.set(field, p.path("bio").get(field));
        }
        return found;
    }

    /** Books the slot the hold appointment_hold_id keeps, or fails as not available; the visit is kept with the appointments. */
    private Object schedule(JsonNode params, String providerField, int callType) throws JsonRpcServer.RpcError {
        server.requireSignedIn();
        String slot = server.heldSlot(params.path("appointment_hold_id").asLong());
        if (slot == null || !slot.equals(params.path("provider_id").asInt() + "@" + params.path("appointment_time").asInt())) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.APPOINTMENT_NOT_AVAILABLE, "That time is no longer available");
        }
        ObjectNode call = mapper.createObjectNode().put("call_id", nextCallId.getAndIncrement()).put("call_type", callType)
                .put(providerField, params.path("provider_id").asInt()).put("appointment_time", params.path("appointment_time").asInt())
                .put("status", "scheduled");
        if (params.hasNonNull("custodial_member_id")) call.put("member_id", params.path("custodial_member_id").asInt());
        try {
            server.putAppointment(call.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        booked.add(call);
        return call;
    }

    /** The appointments booked through the confirmation, in order. */
    public List<ObjectNode> booked() {
        return booked;
    }
}
