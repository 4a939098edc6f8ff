/*
 * Parcelable creator that rebuilds BindCardInfo objects from a Parcel and allocates BindCardInfo
 * arrays; the two untyped overrides just forward to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.android.pay.model.BindCardInfo;

public class BindCardInfoCreator implements Parcelable.Creator {
	public BindCardInfo parseCardInfo(Parcel source) {
		return new BindCardInfo(source);
	}

	public BindCardInfo[] newCardInfoArray(int size) {
		return new BindCardInfo[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return parseCardInfo(source);
	}

	@Override
	public Object[] newArray(int size) {
		return newCardInfoArray(size);
	}
}
