package com.sybelio.logger.internal;

/**
 * Log levels from the least to the most important; behaviour and remote are the levels of the
 * behaviour and remote logs.
 */
public enum LogLevel {
    verbose("V"),
    debug("D"),
    info("I"),
    warn("W"),
    error("E"),
    special("S"),
    behaviour("B"),
    remote("R");

    private final String mTag;

    LogLevel(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * True when this level ranks above other.
     */
    public boolean isBigThan(LogLevel other) {
        return other != null && ordinal() > other.ordinal();
    }

    /**
     * The level with that tag; verbose for an unknown tag.
     */
    public static LogLevel getLogLevelByTag(String tag) {
        for (LogLevel level : values()) {
            if (level.mTag.equals(tag)) {
                return level;
            }
        }
        return verbose;
    }
}
