/*
 * Fixed String constants for other code to use as keys. A lookup matches only the exact literal,
 * case included, such as "PinLun" beside "shou".
 */
package com.talrodor.anquandaogang.consts;

public interface Const {
    String CONTENT = "content";//内容
    String CODE = "code";
    String DATA = "data";
    String TITLE = "title";//标题
    String NWES = "newsId";//id
    String PinLun="PinLun";//评论
    String Shou="shou";//浏览量
    String Dian="Dian";//点赞
    String imgURL1="imgURL1";//图片地址
    String CHANGLEPHONR="ChanlePhone";
    String NEWPASSWORD="NEWPASSWORD";
    String SWITCH="switch";
}
