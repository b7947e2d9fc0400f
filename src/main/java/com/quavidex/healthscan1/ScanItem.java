/*
 * Holds one scan's readings in a serializable object; every numeric reading except updateTime
 * starts at -1 until assigned.
 */
package com.quavidex.healthscan1;

import java.io.Serializable;

public class ScanItem implements Serializable {
    public CHECK_TYPE type;
    public float glu = -1;
    public int ua = -1;
    public int heartBeat = -1;
    public int oxygenSaturation = -1;
    public int highPressure = -1;
    public int lowPressure = -1;
    public long updateTime;
    public String brand;
    public String desc;

    @Override
    public String toString() {
        // Only type, ua, glu and updateTime appear in the text; heart, oxygen and pressure values,
        // brand and desc are left out.
        return "type: " + type + "; ua: " + ua +"; glu: " + glu + "; update_time: " + updateTime + ";";
    }
}
