/*
 * Callback that receives one event as a String.
 */
package com.talrodor.anquandaogang.interfce;

public interface eventInterface {
    void onEvent(String event);
}
