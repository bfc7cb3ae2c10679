package com.brarelor.baselib.common.feedback;

/**
 * The feedback form as posted to the app server.
 */
public class FeedbackRequestBody {
    public String content;
    public String contact;

    public FeedbackRequestBody(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }
}
