package com.sybenor.sybenor.webkit;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The callback event the native side sends to the page: its type and its data. */
@RunWith(RobolectricTestRunner.class)
public class WebViewCallbackMessageTest {

    @Test
    public void theEventCarriesTheArrayItIsBuiltWith() {
        JSONArray data = new JSONArray().put(1).put("done");
        assertEquals("new CustomEvent(\"_17m.uploadVoiceCallback\",{\"detail\":[1,\"done\"]})",
                new WebViewCallbackMessage(WebViewCallbackMessage.uploadVoiceCallback, data).toString());
    }
}
