/*
 * Server response shape: success flag, numeric code and three text fields.
 */
package com.quavidex.healthscan1.utils;

public class ResultMessage {
    public boolean result;
    public String note;
    public String message;
    public String content;
    public int resultCode;
}
