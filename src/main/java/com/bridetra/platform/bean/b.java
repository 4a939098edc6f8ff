/*
 * Immutable, serializable record of a cached splash image. a() returns its URL, b() its md5 and
 * c() the path of the saved file.
 */
package com.bridetra.platform.bean;

import java.io.Serializable;

/**
 * A cached splash image: its URL, md5 and the file it was saved to.
 */
public class b implements Serializable {
    /**
     * A fixed serialVersionUID keeps records written earlier readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private final String url;
    private final String md5;
    private final String path;

    public b(String url, String md5, String path) {
        this.url = url;
        this.md5 = md5;
        this.path = path;
    }

    public String a() {
        return url;
    }

    public String b() {
        return md5;
    }

    public String c() {
        return path;
    }
}
