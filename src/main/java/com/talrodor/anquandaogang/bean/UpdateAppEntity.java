/*
 * App update info: file size, download path, version, an int status, update text and update URLs.
 */
package com.talrodor.anquandaogang.bean;

public class UpdateAppEntity {

    public String fileSize;
    public String tskyDownloadPath; //Apk下载地址
    public String version;
    public int status;
    public String updateContent;
    /**
     * Java names are case-sensitive, so updateUrl and updateURL are two separate fields.
     */
    public String updateUrl;
    public String updateURL;
}
