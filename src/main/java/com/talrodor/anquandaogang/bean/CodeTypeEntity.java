/*
 * Category entry whose Gson annotations map the JSON keys codeName and newsClassId onto fields
 * ending in X. It holds a list of subcategories, and each subcategory carries a click flag.
 */
package com.talrodor.anquandaogang.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CodeTypeEntity {

    /**
     * Gson reads and writes this field under the key codeName, not under its Java name.
     */
    @SerializedName("codeName")
    private String codeNameX;
    @SerializedName("newsClassId")
    private String newsClassIdX;
    private List<ListBean> list;

    /**
     * Reads two strings in this order, codeNameX then newsClassIdX, so the Parcel must have been
     * written in the same order. The list is not read and stays null.
     */
    protected CodeTypeEntity(Parcel in) {
        codeNameX = in.readString();
        newsClassIdX = in.readString();
    }

    public String getCodeNameX() {
        return codeNameX;
    }

    public void setCodeNameX(String codeNameX) {
        this.codeNameX = codeNameX;
    }

    public String getNewsClassIdX() {
        return newsClassIdX;
    }

    public void setNewsClassIdX(String newsClassIdX) {
        this.newsClassIdX = newsClassIdX;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Subcategory with the same key mapping as its parent. It holds an untyped list, and isclick
     * starts false.
     */
    public static class ListBean  {

        @SerializedName("codeName")
        private String codeNameX;
        @SerializedName("newsClassId")
        private String newsClassIdX;
        private List<?> list;
        /**
         * The field is public and also has getIsclick and setIsclick, so both paths change the
         * same value.
         */
        public boolean isclick;

        public boolean getIsclick() {
            return isclick;
        }

        public void setIsclick(boolean isclick) {
            this.isclick = isclick;
        }

        public String getCodeNameX() {
            return codeNameX;
        }

        public void setCodeNameX(String codeNameX) {
            this.codeNameX = codeNameX;
        }

        public String getNewsClassIdX() {
            return newsClassIdX;
        }

        public void setNewsClassIdX(String newsClassIdX) {
            this.newsClassIdX = newsClassIdX;
        }

    }

}
