/*
 * Stand-in for the Baidu wallet SDK's credit-card bind step 2
 * (com.baidu.android.pay.ui.BindSecondCreditAcitvity, spelled as the SDK does); as the debit step.
 */
package com.baidu.android.pay.ui;

public class BindSecondCreditAcitvity extends BindSecondActivity {
}
