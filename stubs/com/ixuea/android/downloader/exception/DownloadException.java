package com.ixuea.android.downloader.exception;

/** Stand-in for android-downloader's failure. */
public class DownloadException extends Exception {

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
