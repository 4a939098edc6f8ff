// Stands in for the game SDK's result callback interface (outside code, not rebuilt here).
package com.baidu.gamesdk;

public interface IResponse<T> {
    void onResponse(int code, String desc, T data);
}
