/*
 * Its player calls do nothing: play starts no video, unlike the library, which plays the url.
 */
package tcking.github.com.giraffeplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the GiraffePlayer (ijkplayer) video view: takes its calls and shows nothing. */
public class GiraffePlayer extends FrameLayout {

    public GiraffePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(String url) {
    }

    public void setHideFullScreen() {
    }

    public void setFullScreenOnly(boolean fullScreenOnly) {
    }

    public void setScaleType(String scaleType) {
    }

    /** the screen's orientation, as ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or _PORTRAIT */
    public int getScreenOrientation() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void onPause() {
    }

    public void stop() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
