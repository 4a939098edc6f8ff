// Stands in for the game SDK's mail domains (outside code, not rebuilt here): the endings that the
// account field offers after a name and '@'.
package com.baidu.bdgame.sdk.obf;

public class jt {
    public static final String[] a = {"@163.com", "@126.com", "@qq.com", "@sina.com", "@gmail.com"};
}
