// Stands in for the game SDK's parse result (outside code, not rebuilt here; the pair jb of the
// channel parsers): whether it parsed, the value and a message.
package com.baidu.bdgame.sdk.obf;

public class ParseResult<T> {
    public Boolean success;
    public T value;
    public String message;
}
