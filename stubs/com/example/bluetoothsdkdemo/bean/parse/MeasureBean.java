package com.example.bluetoothsdkdemo.bean.parse;

/** Stand-in for the colour meter SDK's measure answer: state 0 ok, 1 failed, 2 calibration mismatch, 3 hardware error. */
public class MeasureBean {
    private final int measureState;

    public MeasureBean(int measureState) {
        this.measureState = measureState;
    }

    public int getMeasureState() {
        return measureState;
    }

    @Override
    public String toString() {
        return "MeasureBean{measureState=" + measureState + "}";
    }
}
