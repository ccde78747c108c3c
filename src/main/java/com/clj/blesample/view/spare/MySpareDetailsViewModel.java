/*
 * Holds the fixed texts shown by the details layout and passes that layout's click events to the
 * listener given at construction, which MySpareDetailsActivity supplies as itself.
 */
package com.clj.blesample.view.spare;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MySpareDetailsViewModel extends BaseObservable {

    /**
     * All values are final and no property change is ever notified, so showing different values
     * needs a new view model.
     */
    private final String title;
    private final String price;
    private final String number;
    private final String time;
    private final View.OnClickListener listener;

    public MySpareDetailsViewModel(String title, String price, String number, String time, View.OnClickListener listener) {
        this.title = title;
        this.price = price;
        this.number = number;
        this.time = time;
        this.listener = listener;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public String getNumber() {
        return number;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    /**
     * Layout click bindings land here, and the activity's onClick then switches on the view id.
     */
    public void onClick(View view) {
        listener.onClick(view);
    }
}
