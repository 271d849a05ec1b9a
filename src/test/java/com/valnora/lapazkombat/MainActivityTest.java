/*
 * Launches the activity under Robolectric, sends the URL its web view last loaded to the bridge's
 * local server as a request, and checks that the response body contains the text nativeBridge.
 */
package com.valnora.lapazkombat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchServesTheWebApp() throws Exception {
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        // The trailing slash makes the request path the root below the last loaded URL.
        var url = Uri.parse(shadowOf(bridge.getWebView()).getLastLoadedUrl() + "/");
        // A dynamic proxy implements the request interface: getUrl returns the parsed URL and
        // every other method returns an empty map, which serves header lookups.
        var request = Proxy.newProxyInstance(Uri.class.getClassLoader(), new Class[] { WebResourceRequest.class },
            (proxy, method, args) -> method.getName().equals("getUrl") ? url : Map.of());
        assertTrue(new String(bridge.getLocalServer().shouldInterceptRequest((WebResourceRequest) request)
            .getData().readAllBytes()).contains("nativeBridge"));
    }
}
