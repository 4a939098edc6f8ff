package com.bridetra.platform.model;

/**
 * Response base of the model replies; a response.ResponseBase, so both onSuccess forms of
 * RequestCallback reach it.
 */
public class ResponseBase extends com.bridetra.platform.response.ResponseBase {
}
