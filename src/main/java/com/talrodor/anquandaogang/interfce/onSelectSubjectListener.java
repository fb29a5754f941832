/*
 * Single callback, onSelectSubject, taking no arguments and returning nothing.
 */
package com.talrodor.anquandaogang.interfce;

public interface onSelectSubjectListener {
    void onSelectSubject();
}
