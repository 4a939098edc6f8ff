// Stands in for the game SDK's third-party login type (outside code, not rebuilt here): what the
// account server offers, handed to ThirdPartyLoginActivity.
package com.baidu.bdgame.sdk.obf;

public class as implements java.io.Serializable {
}
