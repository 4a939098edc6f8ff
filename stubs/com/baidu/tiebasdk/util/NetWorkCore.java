// Stands in for the forum SDK's network core (outside code): the HTTP proxy its requests use,
// read again from the system's proxy settings on each refresh.
package com.baidu.tiebasdk.util;

public class NetWorkCore {
    public static String proxyHost;
    public static int proxyPort;

    public static void refreshNetworkConfig() {
        proxyHost = System.getProperty("http.proxyHost");
        try {
            proxyPort = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
        } catch (NumberFormatException e) {
            proxyPort = 80;
        }
    }
}
