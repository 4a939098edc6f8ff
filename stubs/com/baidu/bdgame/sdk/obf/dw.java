// Stands in for the game SDK's pay channel types (outside code, not rebuilt here): the pay type
// tags the channel parsers set.
package com.baidu.bdgame.sdk.obf;

public enum dw {
    AliPay, BaiduBeanPay, BaiduPay, BankCardPay, Bean91Pay, GameCardPay, KubiPay, Mo9Pay, QuickPay, TencentPay, RechargeCardPay
}
