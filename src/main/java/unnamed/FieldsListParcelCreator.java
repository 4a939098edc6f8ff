/*
 * Rebuilds a FieldsListRecord from a Parcel by reading an item list, loaded with FieldsRecord's
 * class loader, and then an int count. The reads must follow the order in which the record was
 * written, or the values land in the wrong fields.
 */
package unnamed;

import android.os.Parcelable;

import com.baidu.bdgame.sdk.obf.FieldsListRecord;
import com.baidu.bdgame.sdk.obf.FieldsRecord;

public final class FieldsListParcelCreator implements Parcelable.Creator {

    public FieldsListParcelCreator() {
        super();
    }

    public FieldsListRecord readFieldsList(android.os.Parcel source) {
        FieldsListRecord info = new FieldsListRecord();
        FieldsListRecord.setItems(info, source.readArrayList(FieldsRecord.class.getClassLoader()));
        FieldsListRecord.setCount(info, source.readInt());
        return info;
    }

    public FieldsListRecord[] newFieldsListArray(int size) {
        return new FieldsListRecord[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return this.readFieldsList(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newFieldsListArray(size);
    }
}
