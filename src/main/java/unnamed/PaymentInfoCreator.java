/*
 * Rebuilds PaymentInfo objects from a Parcel for Android's Parcelable machinery. The three strings
 * are read as name, description, then id, so the writing side must emit them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.bdgame.sdk.obf.PaymentInfo;

public final class PaymentInfoCreator implements Parcelable.Creator<PaymentInfo> {
    @Override
    public PaymentInfo createFromParcel(final Parcel source) {
        final PaymentInfo info = new PaymentInfo(null);
        info.setName(source.readString());
        info.setDescription(source.readString());
        info.setId(source.readString());
        return info;
    }

    @Override
    public PaymentInfo[] newArray(final int size) {
        return new PaymentInfo[size];
    }
}
