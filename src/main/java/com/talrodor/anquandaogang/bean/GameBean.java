/*
 * Game entry with an image, description, name, URL, id and play count.
 */
package com.talrodor.anquandaogang.bean;

public class GameBean {
    public String gameImg;
    public String gameContent;
    public String gameName;
    public String gameUrl;
    public String gameId;
    public int playNum;
}
