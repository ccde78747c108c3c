// Small replacement of lcw ImagePicker, the app maker's customised build (not served by any registry).
package com.lcw.library.imagepicker.listener;

import java.io.File;

public interface onVideoPlayClickedListener {
    void play(File file);
}
