/*
 * Stand-in for the X5 browser SDK's VideoActivity (not served by Maven Central; a video renderer is
 * not rebuilt): a plain activity that takes the "map" extra and shows nothing.
 */
package com.tencent.smtt.sdk;

import android.app.Activity;

public class VideoActivity extends Activity {
}
