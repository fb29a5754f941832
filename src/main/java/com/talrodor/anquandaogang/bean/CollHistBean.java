/*
 * Flat record for one history or collection item: ids, title, content, an int type, a URL, times
 * and an editor.
 */
package com.talrodor.anquandaogang.bean;

public class CollHistBean {

    public String id;
    public String newsId;
    public String title;
    public String content;
    public int type;
    public String msgURL;
    public String createTime;
    public String vVID;
    public String releaseTime;
    public String editor;
}
