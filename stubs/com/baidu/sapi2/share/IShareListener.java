// Stands in for the passport client's share listener (outside code, not rebuilt here).
package com.baidu.sapi2.share;

public interface IShareListener {
    void onShareEvent(ShareModel model);
}
