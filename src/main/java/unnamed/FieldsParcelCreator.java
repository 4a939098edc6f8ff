/*
 * Rebuilds a FieldsRecord from a Parcel by reading nine strings in sequence into field1 through
 * field9.
 */
package unnamed;

import android.os.Parcelable;

import com.baidu.bdgame.sdk.obf.FieldsRecord;

public final class FieldsParcelCreator implements Parcelable.Creator {

    public FieldsParcelCreator() {
        super();
    }

    public FieldsRecord readFields(android.os.Parcel source) {
        FieldsRecord info = new FieldsRecord();
        // Parcel values carry no names, so this order must match the writer's order exactly;
        // swapping two reads silently swaps two fields.
        FieldsRecord.setField1(info, source.readString());
        FieldsRecord.setField2(info, source.readString());
        FieldsRecord.setField3(info, source.readString());
        FieldsRecord.setField4(info, source.readString());
        FieldsRecord.setField5(info, source.readString());
        FieldsRecord.setField6(info, source.readString());
        FieldsRecord.setField7(info, source.readString());
        FieldsRecord.setField8(info, source.readString());
        FieldsRecord.setField9(info, source.readString());
        return info;
    }

    /**
     * Backs newArray for Parcelable arrays, and every slot starts as null.
     */
    public FieldsRecord[] newFieldsArray(int size) {
        return new FieldsRecord[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return this.readFields(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newFieldsArray(size);
    }
}
