// Stands in for the forum SDK's sub-post load callback (outside code).
package com.baidu.tiebasdk.model;

import com.baidu.tiebasdk.data.SubPbData;

public interface SubPbModelCallback {
    void onSubDataResult(boolean ok, int errorCode, String errorMessage, SubPbData data);
}
