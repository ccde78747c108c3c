package com.example.bluetoothsdkdemo.bean.parse;

import java.util.Locale;

/** Stand-in for the colour meter SDK's stored standards. */
public class StandardSampleDataBean {

    /** One standard kept in the meter: its number, name, L*a*b* and unix time (seconds). */
    public static class StandardDataBean {
        private final short standardNum;
        private final String name;
        private final float L;
        private final float a;
        private final float b;
        private final long time;

        public StandardDataBean(short standardNum, String name, float L, float a, float b, long time) {
            this.standardNum = standardNum;
            this.name = name;
            this.L = L;
            this.a = a;
            this.b = b;
            this.time = time;
        }

        public short getStandardNum() {
            return standardNum;
        }

        public String getName() {
            return name;
        }

        public float getL() {
            return L;
        }

        public float getA() {
            return a;
        }

        public float getB() {
            return b;
        }

        public long getTime() {
            return time;
        }

        public String labString() {
            return String.format(Locale.US, "%d %s L*:%.2f a*:%.2f b*:%.2f", standardNum, name, L, a, b);
        }
    }
}
