// Small replacement of zaaach CityPicker 2.x (not served by any registry): the list: the located city first, then the hot
// cities, then every city of ChinaCities.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    private static final int SUCCESS = 132;
    int animationStyle;
    LocatedCity locatedCity;
    List<HotCity> hotCities;
    OnPickListener onPickListener;
    private ArrayAdapter<String> adapter;
    private List<City> cities;
    private boolean locating;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        cities = new ArrayList<City>(hotCities);
        cities.addAll(ChinaCities.all());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        ListView list = new ListView(getActivity());
        list.setId(android.R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    pick(position, cities.get(position - 1));
                } else if (locatedCity != null) {
                    pick(0, locatedCity);
                } else if (!locating) {
                    locate();
                }
            }
        });
        if (locatedCity == null) {
            locate();
        }
        fill();
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择城市")
                .setView(list)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPickListener.onCancel();
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (animationStyle != 0) {
            getDialog().getWindow().setWindowAnimations(animationStyle);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onPickListener.onCancel();
    }

    void locationChanged(LocatedCity location, int state) {
        locating = false;
        locatedCity = state == SUCCESS ? location : null;
        fill();
    }

    private void locate() {
        locating = true;
        onPickListener.onLocate();
    }

    private void pick(int position, City city) {
        dismiss();
        onPickListener.onPick(position, city);
    }

    private void fill() {
        adapter.clear();
        adapter.add(locatedCity != null ? "当前定位：" + locatedCity.getName() : locating ? "正在定位…" : "定位失败，点击重试");
        for (int i = 0; i < cities.size(); i++) {
            adapter.add((i < hotCities.size() ? "热门城市：" : "") + cities.get(i).getName());
        }
    }
}
