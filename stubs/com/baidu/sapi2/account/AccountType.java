// Stands in for the passport client's account kinds (outside code, not rebuilt here).
package com.baidu.sapi2.account;

public enum AccountType {
    NORMAL
}
