package com.bridetra.platform.response;

/**
 * Response base seen by the user-centre callbacks (the same reply as PlatformResponse).
 */
public class ResponseBase extends com.bridetra.platform.h.PlatformResponse {
}
