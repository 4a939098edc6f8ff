/*
 * Rebuilds a RecordListData from a Parcel by reading a record list, loaded with RecordData's class
 * loader, and then an int total. The reads must follow the order in which the data was written, or
 * the values are misread.
 */
package unnamed;

import android.os.Parcelable;

import com.baidu.bdgame.sdk.obf.RecordData;
import com.baidu.bdgame.sdk.obf.RecordListData;

public final class RecordListParcelCreator implements Parcelable.Creator {

    public RecordListParcelCreator() {
        super();
    }

    /**
     * The class loader lets the list's RecordData items be rebuilt.
     */
    public RecordListData readRecordList(android.os.Parcel source) {
        RecordListData info = new RecordListData();
        RecordListData.setRecords(info, source.readArrayList(RecordData.class.getClassLoader()));
        RecordListData.setTotal(info, source.readInt());
        return info;
    }

    public RecordListData[] newRecordListArray(int size) {
        return new RecordListData[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return this.readRecordList(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newRecordListArray(size);
    }
}
