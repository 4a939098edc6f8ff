// Stands in for the game SDK's settings object (outside code, not rebuilt here): the app's id,
// key and screen orientation.
package com.baidu.gamesdk;

public class BDGameSDKSetting {
    public enum Orientation {
        PORTRAIT, LANDSCAPE
    }

    private int appId;
    private String appKey;
    private Orientation orientation = Orientation.PORTRAIT;

    public int getAppID() {
        return appId;
    }

    public void setAppID(int appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
