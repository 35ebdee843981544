/*
 * Checks that getCookieVauleFromCookieStringByKey matches the whole cookie name. In "puid=7;
 * uid=42; b=2" the key "uid" must give 42, not the 7 of puid, whose name ends with it.
 */
package com.sybelio.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cookie's value looked up by the cookie's name. */
@RunWith(RobolectricTestRunner.class)
public class YrCookieManagerTest {

    @Test
    public void theValueIsTheNamedCookiesNotOneWhoseNameEndsTheSame() {
        assertEquals("42", YrCookieManager.getCookieVauleFromCookieStringByKey("uid", "puid=7; uid=42; b=2"));
    }
}
