// Stands in for the platform SDK's order status (outside code, not rebuilt here): the order id
// and 0 pending, 1 paid, anything else failed.
package com.baidu.platformsdk;

public class OrderStatus {
    public final String orderId;
    public final int status;

    public OrderStatus(String orderId, int status) {
        this.orderId = orderId;
        this.status = status;
    }
}
