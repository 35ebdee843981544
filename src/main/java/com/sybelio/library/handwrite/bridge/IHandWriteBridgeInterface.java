/*
 * Operations the web page drives: show or hide the writing panel, set the question context, and
 * recognize the panel's strokes.
 */
package com.sybelio.library.handwrite.bridge;

import com.sybelio.library.handwrite.view.LinePathView;

/***
 *  跟web通信手写功能的接口
 */

public interface IHandWriteBridgeInterface {

    void showHandWritingPanel(String requestVal, LinePathView callback);

    void setHandWritingInfo(String requestVal, String UserID);

    String recognizeMath(LinePathView callback);

}
