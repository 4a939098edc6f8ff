// Stands in for the passport client's domain setting (outside code, not rebuilt here).
package com.baidu.sapi2.social.config;

public class Domain {
    private String url;

    public Domain(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }
}
