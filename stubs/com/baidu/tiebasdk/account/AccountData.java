// Stands in for the forum SDK's account record (outside code).
package com.baidu.tiebasdk.account;

public class AccountData {
    private String account;
    private String bduss;
    private String tbs;

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getBDUSS() { return bduss; }
    public void setBDUSS(String bduss) { this.bduss = bduss; }
    public void setTbs(String tbs) { this.tbs = tbs; }
}
