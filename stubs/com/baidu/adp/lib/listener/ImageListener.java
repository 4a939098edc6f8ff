/*
 * Stand-in for the adp framework's image listener marker (com.baidu.adp.lib.listener).
 */
package com.baidu.adp.lib.listener;

public interface ImageListener {
}
