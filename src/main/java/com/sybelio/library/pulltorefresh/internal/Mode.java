package com.sybelio.library.pulltorefresh.internal;

/**
 * Simple Enum used to indicate the current refresh mode.
 */
public enum Mode {

    /**
     * Disable all Pull-to-Refresh gesture and Refreshing handling
     */
    DISABLED("gone"),

    /**
     * Only allow the user to Pull from the start of the Refreshable View to
     * refresh.
     */
    PULL_FROM_START("start"),

    /**
     * Only allow the user to Pull from the end of the Refreshable View to
     * refresh.
     */
    PULL_FROM_END("end"),

    /**
     * Allow the user to both Pull from the start, from the end to refresh.
     */
    BOTH("both"),

    /**
     * Disables Pull-to-Refresh gesture handling, but allows manually
     * setting the Refresh state.
     */
    MANUAL_REFRESH_ONLY("manual");

    /**
     * @deprecated Use {@link #PULL_FROM_START} instead.
     */
    @Deprecated
    public static Mode PULL_DOWN_TO_REFRESH = Mode.PULL_FROM_START;

    /**
     * @deprecated Use {@link #PULL_FROM_END} instead.
     */
    @Deprecated
    public static Mode PULL_UP_TO_REFRESH = Mode.PULL_FROM_END;

    /**
     * The string used by mapStringToValue; it is matched case-insensitively.
     */
    private String mValue;

    /**
     * Maps a string to a specific mode, ignoring case.
     *
     * @param modeInt - string to map a Mode to
     * @return Mode that modeInt maps to, or the default mode.
     */

    public static Mode mapStringToValue(String modeInt) {
        // A null or unknown string matches nothing and falls back to PULL_FROM_START.
        for (Mode value : Mode.values()) {
            if (value.getValue().equalsIgnoreCase(modeInt)) {
                return value;
            }
        }
        return getDefaultMode();
    }

    public static Mode getDefaultMode() {
        return PULL_FROM_START;
    }

    Mode(String modeInt) {
        mValue = modeInt;
    }

    /**
     * @return true if the mode permits Pull-to-Refresh
     */
    public boolean permitsPullToRefresh() {
        // True only for PULL_FROM_START, PULL_FROM_END and BOTH.
        return !(this == Mode.DISABLED || this == Mode.MANUAL_REFRESH_ONLY);
    }

    /**
     * @return true if this mode wants the Loading Layout Header to be shown
     */
    public boolean showHeaderLoadingLayout() {
        return this == Mode.PULL_FROM_START || this == Mode.BOTH;
    }

    /**
     * @return true if this mode wants the Loading Layout Footer to be shown
     */
    public boolean showFooterLoadingLayout() {
        // MANUAL_REFRESH_ONLY shows a footer but no header.
        return this == Mode.PULL_FROM_END || this == Mode.BOTH || this == Mode.MANUAL_REFRESH_ONLY;
    }

    public String getValue() {
        return mValue;
    }
}
