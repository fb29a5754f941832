package com.talrodor.anquandaogang.bean;

/**
 * One collected article (type 0) or video (type 1) of findAllEnshrines.do. The field names match
 * CollHistBean, which reads it back from JSON.
 */
public class CollectionBean {
    private String id;
    private String newsId;
    private String title;
    private String content;
    private int type;
    private String msgURL;
    private String createTime;
    private String vVID;
    private String releaseTime;
    private String editor;
    private transient boolean select;

    public String getId() {
        return id;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getMsgURL() {
        return msgURL;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
