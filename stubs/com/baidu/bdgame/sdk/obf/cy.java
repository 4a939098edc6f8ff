// Stands in for the pay server's page of balance spending records (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class cy extends cp {
    public cy(List<cx> records) {
        super(records);
    }
}
