package com.sybelio.library.graffiti;

/**
 * Results of the drawing panel: the saved picture, a failure, and the panel's own actions.
 */
public interface ScratchListener {
    void succeed(String path);

    void error(int codeType, String message);

    void strokeCount(int count);

    void rotateClick();

    void brushClick(int count);
}
