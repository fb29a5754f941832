package com.talrodor.anquandaogang.base.mvpbase;

/**
 * Marks a presenter of the mvpbase screens.
 */
public interface BasePresenter {
}
