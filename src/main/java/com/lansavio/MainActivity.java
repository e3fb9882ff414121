/*
 * Declares an activity that adds no behavior of its own to Activity.
 */
package com.lansavio;

import android.app.Activity;

public class MainActivity extends Activity {
}
