/*
 * Declares one no-argument dispose method for presenters to implement.
 */
package com.alroro.android.photoworld.presentation;

public interface IPresenter {
    void dispose();
}
