// Stands in for the pay server's order status (outside code, not rebuilt here): 0 pending, 1 paid,
// anything else failed, with the server's message.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.OrderStatus;

public class de {
    final String id;
    final int status;
    final String message;

    public de(String id, int status, String message) {
        this.id = id;
        this.status = status;
        this.message = message;
    }

    public int d() {
        return status;
    }

    public OrderStatus e() {
        return new OrderStatus(id, status);
    }

    public String f() {
        return message;
    }
}
