// Stands in for the forum SDK's usage report (outside code). The statistics server is remote;
// here the report is kept in sent as "type value".
package com.baidu.tiebasdk.account;

import java.util.ArrayList;

public class UsageStatThread extends Thread {
    public static final ArrayList<String> sent = new ArrayList<String>();
    private final String type;
    private final String value;

    public UsageStatThread(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        synchronized (sent) {
            sent.add(type + " " + value);
        }
    }
}
