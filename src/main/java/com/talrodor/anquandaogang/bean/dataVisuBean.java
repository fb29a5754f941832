/*
 * Holds a single ip string.
 */
package com.talrodor.anquandaogang.bean;

public class dataVisuBean {
    public String ip;
}
