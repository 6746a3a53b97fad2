/*
 * Enum of platform types, each carrying a fixed int; CHINA maps to 1.
 */
package com.sy.sdk.basics.common.model;

/**
 * 平台类型
 */
public enum SQSDKType {
    CHINA(1);

    private final int value;

    SQSDKType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
