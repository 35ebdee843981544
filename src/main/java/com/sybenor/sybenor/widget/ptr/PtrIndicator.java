package com.sybenor.sybenor.widget.ptr;

/**
 * Position of the content of a PtrFrameLayout: how far it is pulled down, where it was before the
 * last move, and from which offset a release starts a refresh.
 */
public class PtrIndicator {

    public static final int POS_START = 0;

    private int currentPos = POS_START;
    private int lastPos = POS_START;
    private int headerHeight;
    private int offsetToRefresh;
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private float resistance = 1.7f;
    private boolean underTouch;
    private float lastMoveY;

    public int getCurrentPosY() {
        return currentPos;
    }

    public int getLastPosY() {
        return lastPos;
    }

    public final void setCurrentPos(int current) {
        lastPos = currentPos;
        currentPos = current;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
        offsetToRefresh = (int) (ratioOfHeaderHeightToRefresh * headerHeight);
    }

    public int getOffsetToRefresh() {
        return offsetToRefresh;
    }

    /**
     * While refreshing, the content stays pulled down by the header's height.
     */
    public int getOffsetToKeepHeaderWhileLoading() {
        return headerHeight;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        ratioOfHeaderHeightToRefresh = ratio;
        offsetToRefresh = (int) (ratioOfHeaderHeightToRefresh * headerHeight);
    }

    public float getResistance() {
        return resistance;
    }

    public void onPressDown(float y) {
        underTouch = true;
        lastMoveY = y;
    }

    /**
     * Returns the offset the content should move for a finger now at y, damped by the resistance.
     */
    public float onMove(float y) {
        float offset = (y - lastMoveY) / resistance;
        lastMoveY = y;
        return offset;
    }

    public void onRelease() {
        underTouch = false;
    }

    public boolean isUnderTouch() {
        return underTouch;
    }

    public boolean isInStartPosition() {
        return currentPos == POS_START;
    }

    public boolean hasLeftStartPosition() {
        return currentPos > POS_START;
    }

    public boolean hasJustLeftStartPosition() {
        return lastPos == POS_START && hasLeftStartPosition();
    }

    public boolean hasJustBackToStartPosition() {
        return lastPos != POS_START && isInStartPosition();
    }

    public boolean isOverOffsetToRefresh() {
        return currentPos >= offsetToRefresh;
    }

    public boolean isOverOffsetToKeepHeaderWhileLoading() {
        return currentPos > getOffsetToKeepHeaderWhileLoading();
    }

    /**
     * Clamps a wanted position so that the content never goes above the top.
     */
    public boolean willOverTop(int to) {
        return to < POS_START;
    }
}
