// Stands in for the forum SDK's sidebar counts (outside code).
package com.baidu.tiebasdk.frs;

public class SidebarModel {
    public long relayCount;
    public long atMeCount;

    public void setRelayCount(long count) { relayCount = count; }
    public void setAtMeCount(long count) { atMeCount = count; }
}
