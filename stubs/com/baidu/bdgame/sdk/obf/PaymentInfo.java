// Stands in for the game SDK's payment info (outside code, not rebuilt here): name, description and
// id, parcelled in that order.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PaymentInfoCreator;

public class PaymentInfo implements Parcelable {
    public static final Parcelable.Creator<PaymentInfo> CREATOR = new PaymentInfoCreator();
    private String name;
    private String description;
    private String id;

    public PaymentInfo(Object unused) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(description);
        out.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
