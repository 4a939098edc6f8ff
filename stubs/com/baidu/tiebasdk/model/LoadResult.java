// Stands in for the forum SDK's load outcome (outside code).
package com.baidu.tiebasdk.model;

public class LoadResult {
    public boolean hasError;
    public boolean isNetSuccess;
    public String errorMessage;
    public int errorCode;
}
