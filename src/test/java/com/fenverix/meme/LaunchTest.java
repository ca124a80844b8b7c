/*
 * Checks the launch path: the splash screen fetches remote config on a background executor, copies
 * the ad unit names it gets into the app's preferences, and after a 5 s timer opens the
 * photo-choosing screen. The config comes from a JSON file whose path is given in a system
 * property. With no property set the fetch fails, and the preferences must stay as they were.
 */
package com.fenverix.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.fenverix.meme.activity.ChoosePhotoActivity;
import com.fenverix.meme.activity.SplashActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.AppPreferences;
import unnamed.ConfigFetchHandler;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The property is JVM-wide, so clearing it after each test keeps a later test from reading an
     * earlier test's file.
     */
    @After
    public void noConfigServer() {
        System.clearProperty(ConfigFetchHandler.CONFIG_FILE_PROPERTY);
    }

    /**
     * Must run before the splash is built, so that the fetch finds the file through the property.
     */
    private void config(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty(ConfigFetchHandler.CONFIG_FILE_PROPERTY, file.getPath());
    }

    private SharedPreferences preferences() {
        // Reads the same SharedPreferences the app writes through AppPreferences, so the test sees
        // the keys the fetch stored.
        return new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences;
    }

    /** Runs the splash as the launcher would; returns the intent it started after 5 s. */
    private Intent launch(SplashActivity[] splash) throws Exception {
        // The one-element array lets the caller reach the splash activity while this method
        // returns the started intent.
        splash[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Host.settle runs the background executor and the main looper in turns, so the fetch and
        // its main-thread follow-up both finish. The null check after it shows that the fetch
        // alone starts no screen and the timer does.
        Host.settle();
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
        // Moving the main looper's clock on by 5 s fires the splash timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(splash[0]).getNextStartedActivity();
    }

    @Test
    public void launchCopiesAdUnitsAndOpensPhotoScreen() throws Exception {
        config("{\"fullscreen_splash_admob\":\"splash-unit\",\"banner_quit_admob\":\"quit-unit\","
                + "\"fullscreen_share_admob\":\"share-unit\"}");
        SplashActivity[] splash = new SplashActivity[1];
        Intent next = launch(splash);

        assertEquals("splash-unit", preferences().getString("fullscreen_splash_admob", null));
        assertEquals("quit-unit", preferences().getString("banner_quit_admob", null));
        assertEquals("share-unit", preferences().getString("fullscreen_share_admob", null));
        // Launch is also expected to turn crash collection on in its own preferences file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("crash_collection", 0)
                .getBoolean("firebase_crashlytics_collection_enabled", false));
        assertEquals(ChoosePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash[0].isFinishing());
    }

    @Test
    public void failedFetchLeavesPreferencesAsTheyWere() throws Exception {
        // commit() writes synchronously, so the old value is stored before the splash starts.
        preferences().edit().putString("banner_quit_admob", "old-unit").commit();
        SplashActivity[] splash = new SplashActivity[1];
        Intent next = launch(splash);

        assertEquals("old-unit", preferences().getString("banner_quit_admob", null));
        // No config property is set here, so the fetch fails; the old key must survive and no new
        // key may appear.
        assertFalse(preferences().contains("fullscreen_splash_admob"));
        assertEquals(ChoosePhotoActivity.class.getName(), next.getComponent().getClassName());
    }
}
