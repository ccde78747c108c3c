/*
 * Holds two int settings, an auto-off time and a backlight time, set by the constructor or setters
 * with no unit or range checks.
 */
package com.clj.blesample.model;

public class PowerManagementTime {
    int autoOffTime;
    int backLightTime;

    public PowerManagementTime(int autoOffTime, int backLightTime) {
        this.autoOffTime = autoOffTime;
        this.backLightTime = backLightTime;
    }

    public int getAutoOffTime() {
        return autoOffTime;
    }

    public void setAutoOffTime(int autoOffTime) {
        this.autoOffTime = autoOffTime;
    }

    public int getBackLightTime() {
        return backLightTime;
    }

    public void setBackLightTime(int backLightTime) {
        this.backLightTime = backLightTime;
    }
}
