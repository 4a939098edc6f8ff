package com.bridetra.common.net.http.callback;

/**
 * The helper app's user service as the user-centre lists hold it; see com.bridetra.a.a.a.a.a.
 */
public interface RequestCallback {
}
