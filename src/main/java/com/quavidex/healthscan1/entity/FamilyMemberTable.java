/*
 * Serializable record of one family member's profile, linking a member UUID to the main user's
 * UUID and holding contact, body measurements, photo bytes and update time.
 */
package com.quavidex.healthscan1.entity;

import java.io.Serializable;

public class FamilyMemberTable implements Serializable{
    public String mainUserAndMemberID;
    public long updateTime;
    public String memberNationalID;
    public byte[] memberImage;
    public String memberAddress;
    public String memberMobile;
    public int memberHeight;
    public int memberWeight;
    public String memberSex;
    public int memberAge;
    public String memberUserRelation;
    public String mainUserUUID;
    public String currentMemberUUID;
    public String memberNickName;
}
