// Small replacement of NiceSpinner (org.angmarch.views, not served by any registry): a TextView showing the chosen entry; a click opens the list.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

/** The entries come from the layout's android:entries (a string array). */
public class NiceSpinner extends TextView {
    private final CharSequence[] entries;
    private int selectedIndex;

    public NiceSpinner(Context context, AttributeSet attrs) {
        // Unlike the library's NiceSpinner, which draws an arrow at its end, this stub sets no
        // arrow and stays a bare TextView.
        super(context, attrs);
        int entriesId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        entries = entriesId == 0 ? new CharSequence[0] : context.getResources().getTextArray(entriesId);
        setSelectedIndex(0);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final ListPopupWindow popup = new ListPopupWindow(getContext());
                popup.setAnchorView(NiceSpinner.this);
                popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, entries));
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setSelectedIndex(position);
                        popup.dismiss();
                    }
                });
                popup.show();
            }
        });
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        if (position < entries.length) {
            setText(entries[position]);
        }
    }
}
