package com.solrador.android.patient.flow.legacy.lactation;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers given to the lactation visit's intake questions, per member the visit is for, under
 * the names the visit's questionnaire gives them; -1 is a question skipped, null one not reached.
 * Kept while the app runs, for the visit being booked.
 */
public class LactationAnswerStore {
    private static final Map<String, Integer> answers = new HashMap<>();

    private static Integer get(String question, int memberId) {
        return answers.get(question + ":" + memberId);
    }

    private static void set(String question, int value, int memberId) {
        answers.put(question + ":" + memberId, value);
    }

    public static Integer getBabyAge(int memberId) { return get("baby_age", memberId); }

    public static void saveBabyAge(int value, int memberId) { set("baby_age", value, memberId); }

    public static Integer getDeliveryWeek(int memberId) { return get("gestation", memberId); }

    public static void saveDeliveryWeek(int value, int memberId) { set("gestation", value, memberId); }

    public static Integer getFedChildren(int memberId) { return get("breastfeed_history", memberId); }

    public static void setFedChildren(int value, int memberId) { set("breastfeed_history", value, memberId); }

    public static Integer getBreastfeeding(int memberId) { return get("breastfeed_length", memberId); }

    public static void saveBreastfeeding(int value, int memberId) { set("breastfeed_length", value, memberId); }

    public static Integer getPumping(int memberId) { return get("breast_pump", memberId); }

    public static void setPumping(int value, int memberId) { set("breast_pump", value, memberId); }
}
