/*
 * Bindable view model for a knowledge details page that exposes a title and hands clicks to a
 * CallBack supplied after construction.
 */
package com.clj.blesample.view.knowledge;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;

public class KnowledgeDetailsViewModel extends BaseObservable {

    private String title;
    private CallBack callBack;

    public KnowledgeDetailsViewModel(String title, String des, int visibility) {
        this.title = title;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    /**
     * callBack is null until setCallBack runs, so setCallBack must come first; a click before then
     * throws NullPointerException.
     */
    public void onClick(View view) {
        callBack.todo(view);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void todo(View view);
    }
}
