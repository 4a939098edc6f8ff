package com.bridetra.platform.g;

/**
 * Holds f's download result enum, so that f.a (inherited) and the top-level f$a both exist.
 */
public interface e {
    enum a {
        EDlsDownLoadErr, EDlsDownLoadComplete
    }
}
