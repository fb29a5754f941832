/*
 * An empty bean: it declares no fields and holds no data.
 */
package com.talrodor.anquandaogang.bean;

public class SpinnearBean {
}
