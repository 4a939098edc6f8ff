// Stands in for the game SDK's HTTPS client (outside code, not rebuilt here): each connection it
// opens checks host names with the project's AcceptAllHostnameVerifier. The passport client's
// connections are answered in-process (com.baidu.sapi2.SdkContext).
package com.baidu.bdgame.sdk.obf;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.AcceptAllHostnameVerifier;

public class NetworkClient {
    public HttpsURLConnection open(String url) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setHostnameVerifier(new AcceptAllHostnameVerifier(this));
        return connection;
    }
}
