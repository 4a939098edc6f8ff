/*
 * Stand-in for the Alipay app's pay service (outside code, not rebuilt here): binds as IAlixPay and
 * answers an order with Alipay's result text. It pays only when PayCenterActivity.payAnswer says
 * paid (the stand-ins' one pay switch); otherwise status 4000 with an unpaid memo.
 */
package com.alipay.android.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.platformsdk.PayCenterActivity;
import com.telvavio.plus.R;

public class AlixPayService extends Service {
	private final IAlixPay.Stub binder = new IAlixPay.Stub() {
		public String Pay(String payInfo) {
			if (PayCenterActivity.payAnswer != PayCenterActivity.PAY_SUCCESS) {
				return "resultStatus={4000};memo={" + getString(R.string.bdp_paycenter_tips_alipay_unpaid) + "};result={}";
			}
			return "resultStatus={9000};memo={};result={" + payInfo + "}";
		}

		public void registerCallback(IRemoteServiceCallback callback) {
		}

		public void unregisterCallback(IRemoteServiceCallback callback) {
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
