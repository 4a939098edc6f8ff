/*
 * Copies the question and answer out of the reply object once, at construction, so later changes
 * to that object do not reach this item. Absent keys become empty strings.
 */
package com.bridetra.platform.model;

import org.json.JSONObject;

/**
 * A question and its answer of the platform's introduction.
 */
public class IntroduceItem {
    private final String question;
    private final String answer;

    public IntroduceItem(JSONObject json) {
        question = json.optString("question");
        answer = json.optString("answer");
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
