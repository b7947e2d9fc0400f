/*
 * Enumerates three check kinds: UA, GLU and BLOOD_PRESSURE.
 */
package com.quavidex.healthscan1;

public enum CHECK_TYPE {
    UA,
    GLU,
    BLOOD_PRESSURE
}
