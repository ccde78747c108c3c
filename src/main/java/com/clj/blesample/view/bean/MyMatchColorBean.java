/*
 * Holds one saved color card: a name and id, three target values, three current values, four
 * difference values, descriptions, a spectral-data string and a formula list. Every
 * numeric-looking value is stored as a string and no calculation happens here, so callers parse
 * them. No constructor is declared, so Gson uses the implicit one, and the two field defaults
 * survive when their keys are absent.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的配色色板
 */

public class MyMatchColorBean implements Serializable {
    /**
     * No explicit serialVersionUID is declared, so the runtime derives one from the class
     * structure, and adding or removing members changes it.
     */
    private String id;
    private String name;
    private String targetL;
    private String targetA;
    private String targetB;

    private String currentL;
    private String currentA;
    private String currentB;

    private String dl;
    private String da;
    private String db;
    private String dab;

    private String desL;
    private String desA;
    private String desB;
    private String des;
    /**
     * Default used until setColourProportion runs or parsed data supplies a value.
     */
    private String colourProportion = "200";
    /**
     * Default used until setFormulaWeight runs or parsed data supplies a value.
     */
    private String formulaWeight = "1000";
    private String spectralData;
    /**
     * Stays null unless set or parsed; getFormulaList returns it as-is.
     */
    private List<MyMatchFormulaBean> formulaList;

    public void setColourProportion(String colourProportion) {
        this.colourProportion = colourProportion;
    }

    public void setFormulaWeight(String formulaWeight) {
        this.formulaWeight = formulaWeight;
    }

    public String getColourProportion() {
        return colourProportion;
    }

    public String getFormulaWeight() {
        return formulaWeight;
    }

    public void setSpectralData(String spectralData) {
        this.spectralData = spectralData;
    }

    public void setFormulaList(List<MyMatchFormulaBean> formulaList) {
        this.formulaList = formulaList;
    }

    public String getSpectralData() {
        return spectralData;
    }

    public List<MyMatchFormulaBean> getFormulaList() {

        return formulaList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTargetL() {
        return targetL;
    }

    public String getTargetA() {
        return targetA;
    }

    public String getTargetB() {
        return targetB;
    }

    public String getCurrentL() {
        return currentL;
    }

    public String getCurrentA() {
        return currentA;
    }

    public String getCurrentB() {
        return currentB;
    }

    public String getDl() {
        return dl;
    }

    public String getDa() {
        return da;
    }

    public String getDb() {
        return db;
    }

    public String getDab() {
        return dab;
    }

    public String getDesL() {
        return desL;
    }

    public String getDesA() {
        return desA;
    }

    public String getDesB() {
        return desB;
    }

    public String getDes() {
        return des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetL(String targetL) {
        this.targetL = targetL;
    }

    public void setTargetA(String targetA) {
        this.targetA = targetA;
    }

    public void setTargetB(String targetB) {
        this.targetB = targetB;
    }

    public void setCurrentL(String currentL) {
        this.currentL = currentL;
    }

    public void setCurrentA(String currentA) {
        this.currentA = currentA;
    }

    public void setCurrentB(String currentB) {
        this.currentB = currentB;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

    public void setDa(String da) {
        this.da = da;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public void setDab(String dab) {
        this.dab = dab;
    }

    public void setDesL(String desL) {
        this.desL = desL;
    }

    public void setDesA(String desA) {
        this.desA = desA;
    }

    public void setDesB(String desB) {
        this.desB = desB;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
