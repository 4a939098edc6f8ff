// Stands in for the pay server's page of recharge records (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class cp {
    final List<cx> records;

    public cp(List<cx> records) {
        this.records = records;
    }
}
