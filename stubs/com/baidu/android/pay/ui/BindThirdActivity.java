/*
 * Stand-in for the Baidu wallet SDK's bind step 3 (com.baidu.android.pay.ui.BindThirdActivity).
 */
package com.baidu.android.pay.ui;

public class BindThirdActivity extends AbstractPayActivity {
}
