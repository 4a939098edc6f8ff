// Stands in for the pay server's page of balance spending records (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class cy {
    final List<cx> records;

    public cy(List<cx> records) {
        this.records = records;
    }
}
