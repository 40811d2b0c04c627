package com.bytedance.applog;

/** Stand-in for the analytics SDK's request levels. */
public enum Level {
    L0,
    L1
}
