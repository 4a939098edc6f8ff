// Stands in for the game SDK's follow-up data of a held-back sign-in (outside code, not rebuilt
// here): what the account server sends with 34100/34101/36100.
package com.baidu.bdgame.sdk.obf;

public class VerifyInfo {
}
