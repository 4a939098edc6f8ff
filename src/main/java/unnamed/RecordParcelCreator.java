/*
 * Rebuilds a RecordData from a Parcel by reading one int into field1 and then six strings into
 * field2 through field7.
 */
package unnamed;

import android.os.Parcelable;

import com.baidu.bdgame.sdk.obf.RecordData;

public final class RecordParcelCreator implements Parcelable.Creator {

    public RecordParcelCreator() {
        super();
    }

    public RecordData readRecord(android.os.Parcel source) {
        RecordData info = new RecordData();
        // The int must be read first to match the writer's order; reading a string here would
        // shift every later field by one.
        RecordData.setField1(info, source.readInt());
        RecordData.setField2(info, source.readString());
        RecordData.setField3(info, source.readString());
        RecordData.setField4(info, source.readString());
        RecordData.setField5(info, source.readString());
        RecordData.setField6(info, source.readString());
        RecordData.setField7(info, source.readString());
        return info;
    }

    /**
     * Backs newArray for Parcelable arrays, and every slot starts as null.
     */
    public RecordData[] newRecordArray(int size) {
        return new RecordData[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return this.readRecord(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newRecordArray(size);
    }
}
