/*
 * Holds fixed, ordered step lists for each booking flow, in guest and logged-in forms, and
 * getFlowSteps hands one back for a Flow value. Each list is a static ArrayList built once when
 * the class loads and is returned as the same instance, so a change made by any caller is seen by
 * every later call for that flow. Flow values come in guest and logged-in pairs that share one
 * label, and only those eight paired values have step lists.
 */
package com.solrador.android.patient.misc;

import com.solrador.android.patient.flow.shared.BasicInfoActivity;
import com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each Flow to an ordered list of step activities, identified by class simple name. Two
 * activities in different packages with the same simple name could not be told apart here. Steps
 * not in the build yet are written as their simple names.
 */
public class FlowHelper {

    /**
     * Double-brace initialisation makes each list an anonymous ArrayList subclass that is filled
     * in its instance initialiser. The guest schedule flow asks for the purpose of visit before
     * the appointment window and adds account creation, basic info and card steps.
     */
    protected static final List<String> scheduleSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("ReferralActivity");
            add("HowToScheduleActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("AppointmentWindowActivity");
            add("CreateAccountActivity");
            add(BasicInfoActivity.class.getSimpleName());
            add("PharmacyListActivity");
            add("CreditCardInfoActivity");
            add("ConfirmVisitActivity");
        }
    };
    /**
     * Logged-in scheduling drops the account, basic info and card steps and puts the appointment
     * window before the purpose of visit, the reverse of the guest order.
     */
    protected static final List<String> scheduleLoggedInSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("ReferralActivity");
            add("HowToScheduleActivity");
            add("AppointmentWindowActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("PharmacyListActivity");
            add("ConfirmVisitActivity");
        }
    };
    /**
     * Lactation flows have no referral or pharmacy step; the psychology lists below hold the same
     * entries but are separate instances.
     */
    protected static final List<String> lactationSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("HowToScheduleActivity");
            add("AppointmentWindowActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("CreateAccountActivity");
            add(BasicInfoActivity.class.getSimpleName());
            add("CreditCardInfoActivity");
            add("ConfirmVisitActivity");
        }
    };
    protected static final List<String> lactationLoggedInSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("HowToScheduleActivity");
            add("AppointmentWindowActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("ConfirmVisitActivity");
        }
    };
    protected static final List<String> psychSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("HowToScheduleActivity");
            add("AppointmentWindowActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("CreateAccountActivity");
            add(BasicInfoActivity.class.getSimpleName());
            add("CreditCardInfoActivity");
            add("ConfirmVisitActivity");
        }
    };
    protected static final List<String> psychLoggedInSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("HowToScheduleActivity");
            add("AppointmentWindowActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("ConfirmVisitActivity");
        }
    };
    /**
     * See-now flows skip HowToSchedule and the appointment window, going from the referral
     * question straight to the purpose of visit.
     */
    protected static final List<String> seeMdNowSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("ReferralActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("CreateAccountActivity");
            add(BasicInfoActivity.class.getSimpleName());
            add("PharmacyListActivity");
            add("CreditCardInfoActivity");
            add("ConfirmVisitActivity");
        }
    };
    protected static final List<String> seeMdNowLoggedInSteps = new ArrayList<String>() {
        {
            add("SelectPatientActivity");
            add("ReferralActivity");
            add(PurposeOfVisitActivity.class.getSimpleName());
            add("PharmacyListActivity");
            add("ConfirmVisitActivity");
        }
    };

    /**
     * Example: SCHEDULE_APPOINTMENT_LOGGED_IN returns the seven-entry list that starts at
     * SelectPatientActivity. NONE, SIGNUP, SETTINGS, MY_HEALTH, MEET_US and MESSAGES reach the
     * default and get a new empty list on each call, and a null flow throws NullPointerException
     * at the switch.
     */
    public static List<String> getFlowSteps(Flow flow) {
        List<String> steps;
        switch (flow) {
            case SEE_MD_NOW:
                steps = seeMdNowSteps;
                break;
            case SEE_MD_NOW_LOGGED_IN:
                steps = seeMdNowLoggedInSteps;
                break;
            case SCHEDULE_APPOINTMENT:
                steps = scheduleSteps;
                break;
            case SCHEDULE_APPOINTMENT_LOGGED_IN:
                steps = scheduleLoggedInSteps;
                break;
            case PSYCH:
                steps = psychSteps;
                break;
            case PSYCH_LOGGED_IN:
                steps = psychLoggedInSteps;
                break;
            case LC:
                steps = lactationSteps;
                break;
            case LC_LOGGED_IN:
                steps = lactationLoggedInSteps;
                break;
            default:
                steps = new ArrayList<>();
        }

        return steps;
    }

    /**
     * Each constant carries a label string; guest and logged-in variants of a flow share the same
     * label, and NONE carries null, so getValue() can return null.
     */
    public enum Flow {
        NONE(null),
        SIGNUP("SIGN UP"),
        SEE_MD_NOW("SEE MD NOW"),
        SEE_MD_NOW_LOGGED_IN("SEE MD NOW"),
        SCHEDULE_APPOINTMENT("MEDICAL"),
        SCHEDULE_APPOINTMENT_LOGGED_IN("MEDICAL"),
        SETTINGS("SETTINGS"),
        MY_HEALTH("MY HEALTH"),
        PSYCH("PSYCHOLOGY"),
        PSYCH_LOGGED_IN("PSYCHOLOGY"),
        LC("LACTATION"),
        LC_LOGGED_IN("LACTATION"),
        MEET_US("MEET US"),
        MESSAGES("MESSAGES"),
        ;

        private String value;


        Flow(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
