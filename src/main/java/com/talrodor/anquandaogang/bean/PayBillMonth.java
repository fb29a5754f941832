/*
 * One month's bill line: time, money and names as strings, and yearmonth as a long.
 */
package com.talrodor.anquandaogang.bean;

public class PayBillMonth {

    public String time;
    public String money;
    public String monthName;
    public String name;
    public long yearmonth;
}
