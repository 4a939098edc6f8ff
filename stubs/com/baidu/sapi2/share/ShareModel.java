// Stands in for the passport client's shared login state (outside code, not rebuilt here): the
// action, the account and its session, and the app that shared it.
package com.baidu.sapi2.share;

public class ShareModel {
    public String mAction;
    public String mName;
    public String mBduss;
    public String mApp;
}
