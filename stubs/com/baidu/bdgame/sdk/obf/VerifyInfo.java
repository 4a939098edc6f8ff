// Stands in for the game SDK's follow-up data of a held-back sign-in (outside code, not rebuilt
// here): what the account server sends with 34100/34101/36100, and what a third-party sign-in
// returns with 37100/37101 in its result Intent.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyInfo implements Parcelable {
    /** The account whose sign-in is held back. */
    public final String account;

    public VerifyInfo(String account) {
        this.account = account;
    }

    public static final Parcelable.Creator<VerifyInfo> CREATOR = new Parcelable.Creator<VerifyInfo>() {
        public VerifyInfo createFromParcel(Parcel in) {
            return new VerifyInfo(in.readString());
        }

        public VerifyInfo[] newArray(int size) {
            return new VerifyInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(account);
    }
}
