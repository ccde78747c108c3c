/*
 * Groups one formula result: a dab value, the list of colorants as MyMatchFormulaBean entries, and
 * the spectral data. Values stay strings.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;
import java.util.List;

public class MyMatchFormulaList implements Serializable {
    private String dab;
    /**
     * Stays null until setColorants runs or parsed data supplies it; the getter returns the same
     * list instance.
     */
    private List<MyMatchFormulaBean> colorants;
    private String spectralData;

    public String getDab() {
        return dab;
    }

    public List<MyMatchFormulaBean> getColorants() {
        return colorants;
    }

    public String getSpectralData() {
        return spectralData;
    }

    public void setDab(String dab) {
        this.dab = dab;
    }

    public void setColorants(List<MyMatchFormulaBean> colorants) {
        this.colorants = colorants;
    }

    public void setSpectralData(String spectralData) {
        this.spectralData = spectralData;
    }
}
