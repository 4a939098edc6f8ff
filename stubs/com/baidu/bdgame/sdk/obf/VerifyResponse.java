// Stands in for the account server's verify answer (outside code, not rebuilt here): an error code
// and, when the server names a step for the page, that step and its message.
package com.baidu.bdgame.sdk.obf;

public class VerifyResponse {
    public static class Data {
        private final int code;
        private final String message;

        public Data(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    private final int errorCode;
    private final Data data;

    public VerifyResponse(int errorCode, Data data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Data getData() {
        return data;
    }
}
