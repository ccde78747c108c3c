/*
 * Checked exception whose message joins the code and reason as "code: reason", for example "404:
 * Not Found".
 */
package com.clj.blesample.utils;

/**
 * 网络或文件读写的错误：ecode 为错误码，emsg 为原因
 */
public class OkHttpException extends Exception {

    public OkHttpException(int ecode, Object emsg) {
        super(ecode + ": " + emsg);
    }
}
