// Stands in for the forum SDK's thread-page load callback (outside code).
package com.baidu.tiebasdk.model;

import com.baidu.tiebasdk.data.PbData;

public interface PbModelCallback {
    void onDataLoaded(PbData data);

    void onLoadResult(boolean ok, int errorCode, int loadType, int position, PbData data, String errorMessage);
}
