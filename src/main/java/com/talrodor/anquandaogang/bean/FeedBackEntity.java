/*
 * Feedback choice with a label, a problem type and a checked flag.
 */
package com.talrodor.anquandaogang.bean;

public class FeedBackEntity {

    public String label;

    public String problemType;

    public boolean checked;
}
