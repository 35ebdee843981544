package com.sybelio.logger;

import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

/**
 * A log sink registered with YrLogger. Entries below the enabled level, and all entries while
 * disabled, are not handed to it.
 */
public abstract class LoggerBase {

    private volatile boolean mEnable = true;
    private volatile LogLevel mEnableLevel = LogLevel.verbose;

    public void setEnable(boolean value) {
        mEnable = value;
    }

    public boolean isEnabled() {
        return mEnable;
    }

    public void setEnableLevel(LogLevel level) {
        mEnableLevel = level == null ? LogLevel.verbose : level;
    }

    public LogLevel getEnableLevel() {
        return mEnableLevel;
    }

    /**
     * True when this logger takes entries of level now.
     */
    boolean accepts(LogLevel level) {
        return mEnable && !mEnableLevel.isBigThan(level);
    }

    protected abstract void write(LogLevel level, String tag, String msg);

    /**
     * An entry with a fourth text: the stack of a throwable when YrLogger logs one, unless
     * writeStack is overridden.
     */
    protected abstract void write(LogLevel level, String tag, String msg, String stack);

    /**
     * An entry of YrLogger with the stack of a throwable; by default the four-text write.
     */
    protected void writeStack(LogLevel level, String tag, String msg, String stack) {
        write(level, tag, msg, stack);
    }

    /**
     * Writes out what is buffered: 1 written, 0 nothing to write, -1 storage failed.
     */
    public abstract int flush(FlushInfo info);
}
