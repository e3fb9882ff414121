/*
 * Runs two Robolectric checks on the built app: one resolves the launcher activity and compares
 * its title, theme and version with build values, the other maps every R field back to its
 * resource name by reflection.
 */
package com.lansavio;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherOpensMainActivity() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        // Without a launcher entry in the manifest this returns null and the next line fails with
        // a NullPointerException.
        var intent = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through creation, start and resume, so the title and theme
        // below are read after full startup.
        var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
        assertEquals(R.style.Theme_App_SplashScreen, activity.getThemeResId());
        assertEquals(BuildConfig.VERSION_NAME,
                app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    }

    @Test
    public void eachIdInRNamesItsResource() throws Exception {
        var res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Dots are swapped for underscores because R field names cannot hold them, so
                // Theme.App.SplashScreen becomes Theme_App_SplashScreen, and the package prefix
                // becomes com_lansavio.
                assertEquals("com_lansavio:" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)).replace('.', '_'));
            }
        }
    }
}
