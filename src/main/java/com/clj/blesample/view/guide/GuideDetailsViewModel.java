/*
 * Holds a fixed title for binding and forwards the layout's click to the listener given at
 * construction; GuideDetailsActivity passes a listener that finishes the screen.
 */
package com.clj.blesample.view.guide;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class GuideDetailsViewModel extends BaseObservable {

    private final String title;
    private final View.OnClickListener listener;

    public GuideDetailsViewModel(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void onClick(View view) {
        listener.onClick(view);
    }
}
