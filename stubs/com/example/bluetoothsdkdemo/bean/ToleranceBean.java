package com.example.bluetoothsdkdemo.bean;

/**
 * Stand-in for the colour meter SDK's tolerance entity (greenDAO table TOLERANCE_BEAN, mapped by db/ToleranceBeanDao).
 * The DAO uses the generated getDEab-style names, the screens the lower-case getdEab-style ones.
 */
public class ToleranceBean {
    private long id;
    private float L;
    private float a;
    private float b;
    private float dEab;
    private float c;
    private float H;
    private float dEch;
    private float de00;
    private float dEcmc;
    private float dE94;

    public ToleranceBean() {
    }

    public ToleranceBean(long id, float L, float a, float b, float dEab, float c, float H, float dEch,
                         float de00, float dEcmc, float dE94) {
        this.id = id;
        this.L = L;
        this.a = a;
        this.b = b;
        this.dEab = dEab;
        this.c = c;
        this.H = H;
        this.dEch = dEch;
        this.de00 = de00;
        this.dEcmc = dEcmc;
        this.dE94 = dE94;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getL() {
        return L;
    }

    public void setL(float L) {
        this.L = L;
    }

    public float getA() {
        return a;
    }

    public void setA(float a) {
        this.a = a;
    }

    public float getB() {
        return b;
    }

    public void setB(float b) {
        this.b = b;
    }

    public float getC() {
        return c;
    }

    public void setC(float c) {
        this.c = c;
    }

    public float getH() {
        return H;
    }

    public void setH(float H) {
        this.H = H;
    }

    public float getDe00() {
        return de00;
    }

    public void setDe00(float de00) {
        this.de00 = de00;
    }

    public float getDEab() {
        return dEab;
    }

    public void setDEab(float dEab) {
        this.dEab = dEab;
    }

    public float getdEab() {
        return dEab;
    }

    public void setdEab(float dEab) {
        this.dEab = dEab;
    }

    public float getDEch() {
        return dEch;
    }

    public void setDEch(float dEch) {
        this.dEch = dEch;
    }

    public void setdEch(float dEch) {
        this.dEch = dEch;
    }

    public float getDEcmc() {
        return dEcmc;
    }

    public void setDEcmc(float dEcmc) {
        this.dEcmc = dEcmc;
    }

    public float getdEcmc() {
        return dEcmc;
    }

    public void setdEcmc(float dEcmc) {
        this.dEcmc = dEcmc;
    }

    public float getDE94() {
        return dE94;
    }

    public void setDE94(float dE94) {
        this.dE94 = dE94;
    }

    public void setdE94(float dE94) {
        this.dE94 = dE94;
    }
}
