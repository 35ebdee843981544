/*
 * Log categories with numeric codes 1 to 4; getTypeByValue maps a code back to its category.
 */
package com.sybelio.statreport;

public enum StatReportType {

    CRASH_LOG(1), // crash错误日志
    FILE_LOG(2), // 文件日志
    REMOTE_LOG(3), // 远程日志
    BEHAVIOUR_LOG(4); // 行为日志

    private int mType;

    StatReportType(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }

    /**
     * 根据类型值获取对应的类型
     * @param mStatType
     * @return
     */
    public static StatReportType getTypeByValue(int mStatType) {
        for (StatReportType statReportType : values()) {
            if (statReportType.getType() == mStatType) {
                return statReportType;
            }
        }
        // An unknown code yields null, so callers must check the result before using it.
        return null;
    }
}
