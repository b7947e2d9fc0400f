/*
 * Serializable record of one set of test readings for a user, with an update time.
 */
package com.quavidex.healthscan1.entity;

import java.io.Serializable;

public class TableTestData implements Serializable{
    public String mainUserAndMemberID;
    public int uaValue;
    public float gluValue;
    public int highBlood;
    public int lowBlood;
    public String mainUserID;
    public int oxygenValue;
    public int heartBeatValue;
    public long updateTime;
}
