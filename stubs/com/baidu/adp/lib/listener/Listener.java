/*
 * Stand-in for the adp framework's listener marker (com.baidu.adp.lib.listener).
 */
package com.baidu.adp.lib.listener;

public interface Listener {
}
