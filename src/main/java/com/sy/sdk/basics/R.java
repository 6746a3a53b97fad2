package com.sy.sdk.basics;

public final class R {
    private R() {
    }
}
