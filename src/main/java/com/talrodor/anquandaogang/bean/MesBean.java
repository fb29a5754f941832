package com.talrodor.anquandaogang.bean;

/**
 * Data of the readNews, operateNews, like and commentNews replies; no field is read.
 */
public class MesBean {
}
