/*
 * Course list item. Its fields are public and most also have accessors, so callers can read and
 * write the same value either way. Counts, prices and views are all Strings, while SelType is an
 * int.
 */
package com.talrodor.anquandaogang.bean;

public class SelBean {

    public String SelImg;
    public String SelNums;
    public String Selcoursecount;

    public String SelCid;

    public String ismodule;
    public String isfree;
    public String paperid;
    public String jurisdiction;
    public String promotionid;

    public String CourseType;
    public String coursestate;

    /**
     * The only private state here, a selection flag that starts false and is reached only through
     * isSelect and setSelect.
     */
    private boolean select = false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * These setters assign fields that are declared further down the class, which Java allows
     * inside method bodies.
     */
    public void setSelSeeViews(String selSeeViews) {
        SelSeeViews = selSeeViews;
    }

    public void setSelType(int selType) {
        SelType = selType;
    }

    public void setSelName(String selName) {
        SelName = selName;
    }

    public void setSelMonye(String selMonye) {
        SelMonye = selMonye;
    }

    public void setSelLiteMonye(String selLiteMonye) {
        SelLiteMonye = selLiteMonye;
    }

    public void setSelNums(String selNums) {
        SelNums = selNums;
    }

    public void setSelImg(String selImg) {
        SelImg = selImg;
    }

    public void setSelCourseType(String selCourseType) {
        SelCourseType = selCourseType;
    }

    public String getSelSeeViews() {
        return SelSeeViews;
    }

    public int getSelType() {
        return SelType;
    }

    public String getSelName() {
        return SelName;
    }

    public String getSelMonye() {
        return SelMonye;
    }

    public String getSelLiteMonye() {
        return SelLiteMonye;
    }

    public String getSelNums() {
        return SelNums;
    }

    public String getSelImg() {
        return SelImg;
    }

    public String getSelCourseType() {
        return SelCourseType;
    }

    /**
     * These public fields back the accessors above. SelStates has no accessor, so it is reached
     * only directly.
     */
    public String SelSeeViews;

    public int SelType;

    public String SelName;
    public String SelMonye;
    public String SelLiteMonye;

    public String SelStates;

    public String SelCourseType;

    /**
     * SelCid has a getter but no setter, so it is set only by assigning the public field.
     */
    public String getSelCid() {
        return SelCid;
    }

    /**
     * Plain id and image fields with no accessors.
     */
    public String id;
    public String image;

}
