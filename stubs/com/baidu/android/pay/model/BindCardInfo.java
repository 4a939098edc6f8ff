/*
 * Stand-in for the Baidu wallet SDK's bind-card state (com.baidu.android.pay.model.BindCardInfo),
 * carried between the bind steps under "deliver_bind_info".
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BindCardInfoCreator;

public class BindCardInfo implements Parcelable, Serializable {
	private static final long serialVersionUID = 1L;
	public static final Parcelable.Creator CREATOR = new BindCardInfoCreator();
	private String mBankCard;
	private GetCardInfo mBankInfo;
	private int mBankType;
	private boolean mNeedSms;
	private String mRegEx;
	private int mBindFrom;
	private String mCvv;
	private String mValidDate;

	public BindCardInfo() {
	}

	public BindCardInfo(Parcel in) {
		mBankCard = in.readString();
		mBankInfo = (GetCardInfo) in.readSerializable();
		mBankType = in.readInt();
		mNeedSms = in.readInt() == 1;
		mRegEx = in.readString();
		mBindFrom = in.readInt();
		mCvv = in.readString();
		mValidDate = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mBankCard);
		out.writeSerializable(mBankInfo);
		out.writeInt(mBankType);
		out.writeInt(mNeedSms ? 1 : 0);
		out.writeString(mRegEx);
		out.writeInt(mBindFrom);
		out.writeString(mCvv);
		out.writeString(mValidDate);
	}

	public void setmNeedSms(boolean needSms) {
		mNeedSms = needSms;
	}

	public boolean isNeedCheckSms() {
		return mNeedSms;
	}

	public void setRegEx(String regEx) {
		mRegEx = regEx;
	}

	public String getRegEx() {
		return mRegEx;
	}

	public void setmBankInfo(GetCardInfo bankInfo) {
		mBankInfo = bankInfo;
	}

	public GetCardInfo getmBankInfo() {
		return mBankInfo;
	}

	public void setmBankCard(String bankCard) {
		mBankCard = bankCard;
	}

	public String getmBankCard() {
		return mBankCard;
	}

	public void setBankType(int type) {
		mBankType = type;
	}

	public void setmBindFrom(int from) {
		mBindFrom = from;
	}

	public int getmBindFrom() {
		return mBindFrom;
	}

	public void setmCvv(String cvv) {
		mCvv = cvv;
	}

	public void setmValidDate(String validDate) {
		mValidDate = validDate;
	}
}
