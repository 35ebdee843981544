/*
 * Checks that EnvironmentConfig.load takes the environment stored through EnvSettings, and the
 * server property when it is set, and then exposes the matching type, name, flags and hosts in its
 * static fields. Each test stores a value and then calls load, so load must come after every
 * change. tearDown clears the property and reloads, so the classes that follow see the stored
 * environment's hosts again.
 */
package com.sybenor.sybenor.aspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.env.EnvSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The environment chosen with the switch is the one EnvironmentConfig answers with. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentConfigTest {

    @After
    public void tearDown() {
        // Clears the property and reloads, so no host set by a test here outlives it.
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY);
        EnvironmentConfig.load();
    }

    @Test
    public void eachStoredEnvironmentMapsToItsOwnHosts() {
        // Clears the property in case an earlier class left it set. With it set every host is the
        // same local server, so the distinct-host checks below would fail.
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY);
        String[] names = {"test", "staging", "prod"};
        Set<String> apiHosts = new HashSet<>();
        Set<String> appHosts = new HashSet<>();
        // Types 1 to 3 map to names[type - 1]: 1 is test, 2 is staging and 3 is prod.
        for (int type = 1; type <= 3; type++) {
            EnvSettings.setEnvValue(type);
            EnvironmentConfig.load();
            assertEquals(type, EnvironmentConfig.getEnvironmentType());
            assertEquals(names[type - 1], EnvironmentConfig.getEnvironmentName());
            assertEquals(type == 1, EnvironmentConfig.isTestEnvironment());
            assertEquals(type == 3, EnvironmentConfig.isProdEnvironment());
            assertEquals(type != 3, EnvironmentConfig.isNonProdEnvironment());
            // Set.add returns false for a value already present, so each environment's api host
            // and app host must differ from those of the others.
            assertTrue(apiHosts.add(EnvironmentConfig.apiHost));
            assertTrue(appHosts.add(EnvironmentConfig.appHost));
            assertTrue(EnvironmentConfig.userAgreementUrl.startsWith(EnvironmentConfig.webHostApi));
        }
    }

    @Test
    public void withoutAStoredChoiceItIsTest() {
        // Both 0 and 7 lie outside 1 to 3, and each falls back to the test type.
        EnvSettings.setEnvValue(0);
        EnvironmentConfig.load();
        assertEquals("test", EnvironmentConfig.getEnvironmentName());
        EnvSettings.setEnvValue(7);
        EnvironmentConfig.load();
        assertEquals(EnvironmentConfig.TYPE_TEST, EnvironmentConfig.getEnvironmentType());
    }

    @Test
    public void theServerSettingPointsEveryHostAtThisMachine() {
        // With the property set, even the prod choice keeps its name "prod", but every host
        // becomes the given local address.
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, "http://127.0.0.1:8123");
        EnvSettings.setEnvValue(3);
        EnvironmentConfig.load();
        assertEquals("prod", EnvironmentConfig.getEnvironmentName());
        assertEquals("http://127.0.0.1:8123", EnvironmentConfig.apiHost);
        assertEquals("http://127.0.0.1:8123", EnvironmentConfig.appHost);
        assertTrue(EnvironmentConfig.logUrl.startsWith("http://127.0.0.1:8123/"));
        assertTrue(EnvironmentConfig.CUSTOMER_SERVICE_URL.startsWith("http://127.0.0.1:8123/"));
        // localize keeps the user part and the path and swaps in the server's host and port. In
        // the second case the https scheme and port 8106 are replaced as well, while the path and
        // query are kept.
        assertEquals("http://KEY@127.0.0.1:8123/79", EnvironmentConfig.localize("http://KEY@sentry.example/79"));
        assertEquals("http://127.0.0.1:8123/sa?project=p", EnvironmentConfig.localize("https://sa.example:8106/sa?project=p"));
        // The property is cleared without calling load, so the last check shows that localize
        // reads the property on each call.
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY);
        assertFalse(EnvironmentConfig.localize("https://app.example").contains("127.0.0.1"));
    }
}
