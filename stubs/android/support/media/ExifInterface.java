package android.support.media;

import java.io.IOException;

/** Stand-in for the support library's ExifInterface (no served version): the two members Picasso calls, on the framework's ExifInterface. */
public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
