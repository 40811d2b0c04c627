package com.apm.insight;

/** Stand-in for the crash reporter's kinds of crash. */
public enum CrashType {
    JAVA("java"),
    NATIVE("native"),
    ANR("anr");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
