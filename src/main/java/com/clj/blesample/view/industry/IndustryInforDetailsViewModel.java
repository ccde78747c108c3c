/*
 * Holds a title and time fixed at construction for binding, and hands the layout's click to the
 * given listener. Both values are final, so changing them means building a new view model.
 */
package com.clj.blesample.view.industry;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class IndustryInforDetailsViewModel extends BaseObservable {

    private final String title;
    private final String time;
    private final View.OnClickListener listener;

    public IndustryInforDetailsViewModel(String title, String time, View.OnClickListener listener) {
        this.title = title;
        this.time = time;
        this.listener = listener;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void onClick(View view) {
        listener.onClick(view);
    }
}
