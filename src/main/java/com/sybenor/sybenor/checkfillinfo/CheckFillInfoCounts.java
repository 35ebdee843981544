/*
 * Plain holder for four nullable Integer counts: total, filled, empty and error.
 */
package com.sybenor.sybenor.checkfillinfo;

public class CheckFillInfoCounts {

    public Integer totalCount;
    public Integer filledCount;
    public Integer emptyCount;
    public Integer errorCount;

}
