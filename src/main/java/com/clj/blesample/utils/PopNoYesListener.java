/*
 * Callback pair for a yes/no prompt: popYes on confirm, popNo on decline.
 */
package com.clj.blesample.utils;

public interface PopNoYesListener {
    void popYes();

    void popNo();
}
