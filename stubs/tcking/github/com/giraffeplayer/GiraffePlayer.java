package tcking.github.com.giraffeplayer;

import android.content.Context;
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

    public void onPause() {
    }

    public void stop() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
