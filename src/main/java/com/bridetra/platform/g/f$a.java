package com.bridetra.platform.g;

/**
 * Download result under the name some callbacks import; the same values as f.a.
 */
public enum f$a {
    EDlsDownLoadErr, EDlsDownLoadComplete
}
