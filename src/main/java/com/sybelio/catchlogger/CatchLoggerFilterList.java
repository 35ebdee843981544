/*
 * Keeps captured entries in one list per LogLevel so the adapter can switch levels without
 * rescanning. Every entry goes into the verbose list, which holds the full history in arrival
 * order, and an entry of another level also goes into that level's list. Deleting by index works
 * on the verbose list and removes the same object from its level list; size and get answer for the
 * level chosen by setLevel.
 */
package com.sybelio.catchlogger;

import com.sybelio.logger.internal.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatchLoggerFilterList {
    private LogLevel mLogLevel = LogLevel.verbose;
    private Map<LogLevel, List<CatchLoggerItem>> mItemMap = new HashMap<LogLevel, List<CatchLoggerItem>>();

    /**
     * Every LogLevel value gets a list up front, so lookups by a real level never return null.
     */
    public CatchLoggerFilterList() {
        for (LogLevel logLevel : LogLevel.values()) {
            mItemMap.put(logLevel, new ArrayList<CatchLoggerItem>());
        }
    }

    public List<CatchLoggerItem> getLogListByLevel(LogLevel level) {
        return mItemMap.get(level);
    }

    public void addItem(CatchLoggerItem item) {
        LogLevel logLevelTmp = LogLevel.getLogLevelByTag(item.getLevel());
        mItemMap.get(LogLevel.verbose).add(item);
        if (logLevelTmp != LogLevel.verbose) {
            mItemMap.get(logLevelTmp).add(item);
        }
    }

    public void deleteItem(int index) {
        // An index at or past the end of the verbose list is ignored.
        if (mItemMap.get(LogLevel.verbose).size() > index) {
            CatchLoggerItem item = mItemMap.get(LogLevel.verbose).get(index);
            String logLevelTmp = item.getLevel();
            mItemMap.get(LogLevel.verbose).remove(index);
            LogLevel itemLevel = LogLevel.getLogLevelByTag(logLevelTmp);
            // verbose items live only in the verbose list
            if (itemLevel != LogLevel.verbose) {
                // The same entry is removed from its level's list.
                mItemMap.get(itemLevel).remove(item);
            }
        }
    }

    public void setLevel(LogLevel level) {
        mLogLevel = level;
    }

    public int size() {
        // Only a level with no list, such as null, falls back to the verbose list.
        if (mItemMap.get(mLogLevel) != null) {
            return mItemMap.get(mLogLevel).size();
        }

        return mItemMap.get(LogLevel.verbose).size();
    }

    public CatchLoggerItem get(int index) {
        if (mItemMap.get(mLogLevel) != null) {
            return mItemMap.get(mLogLevel).get(index);
        }

        return mItemMap.get(LogLevel.verbose).get(index);
    }
}
