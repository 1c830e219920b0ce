package com.velriza.monkeyshoot;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
