/*
 * Bindable view model that holds a title for a data-bound layout and passes every click to the
 * listener it was built with.
 */
package com.clj.blesample.view.industry;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;

public class IndustryStandardDetailsViewModel extends BaseObservable {

    private String title;
    private final View.OnClickListener listener;

    public IndustryStandardDetailsViewModel(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Notifying BR.title makes views bound to getTitle read it again; without it the screen keeps
     * showing the old text.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void onClick(View view) {
        listener.onClick(view);
    }
}
