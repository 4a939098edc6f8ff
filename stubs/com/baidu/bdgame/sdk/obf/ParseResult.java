// Stands in for the game SDK's parse result (outside code, not rebuilt here): a value and a message.
package com.baidu.bdgame.sdk.obf;

public class ParseResult<T> {
    public T value;
    public String message;
}
