package com.sybelio.view.dialogs;

/**
 * Rank of a dialog: while one is showing, dialogs of a lower rank wait until it is dismissed.
 */
public enum DialogPriority {
    LOW,
    HIGHEST
}
