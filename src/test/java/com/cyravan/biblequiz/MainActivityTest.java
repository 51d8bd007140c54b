package com.cyravan.biblequiz;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startRunsBridgeOnBundledPage() throws Exception {
        // The fake WebView package is set before setupActivity, because the activity is created
        // and started inside that call.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        var activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        // The relative path resolves against the working directory, so the test needs the module
        // root as its working directory.
        assertEquals(Files.readString(Path.of("src/main/assets/public/index.html")),
                new String(activity.getAssets().open("public/index.html").readAllBytes()));
    }
}
