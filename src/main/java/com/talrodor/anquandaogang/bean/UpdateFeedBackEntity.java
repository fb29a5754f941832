/*
 * Feedback submission with ids, a problem type, a description and a list of image strings.
 */
package com.talrodor.anquandaogang.bean;

import java.util.ArrayList;

public class UpdateFeedBackEntity {

    public String classStuId;
    public String memberId;
    public String problemType;
    public String problemDesc;
    public ArrayList<String> imgs;
}
