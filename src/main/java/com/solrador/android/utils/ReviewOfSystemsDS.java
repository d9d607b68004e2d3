package com.solrador.android.utils;

import com.solrador.android.patient.misc.ReviewOfSystemsLabels;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The review-of-systems categories the first generation's screens name, by their server key: each
 * with its "conditions", the condition's label by its index in the answer list (the labels of
 * misc/ReviewOfSystemsLabels).
 */
public class ReviewOfSystemsDS {

	public static final Map<String, Map<String, Object>> ALL_SYSTEMS = new HashMap<String, Map<String, Object>>();

	static {
		put("general", ReviewOfSystemsLabels.generalLabels);
		put("head_neck", ReviewOfSystemsLabels.headNeckLabels);
		put("chest", ReviewOfSystemsLabels.chestLabels);
		put("gastrointestinal", ReviewOfSystemsLabels.gastrointestinalLabels);
		put("genitourinary", ReviewOfSystemsLabels.genitourinaryLabels);
		put("musculoskeletal", ReviewOfSystemsLabels.musculoskeletalLabels);
		put("skin", ReviewOfSystemsLabels.skinLabels);
		put("common_medical_problems", ReviewOfSystemsLabels.commonMedicalProblemsLabels);
	}

	private static void put(String category, List<String> labels) {
		Map<Integer, String> conditions = new HashMap<Integer, String>();
		for (int i = 0; i < labels.size(); i++) {
			conditions.put(i, labels.get(i));
		}
		Map<String, Object> system = new HashMap<String, Object>();
		system.put("conditions", conditions);
		ALL_SYSTEMS.put(category, system);
	}
}
