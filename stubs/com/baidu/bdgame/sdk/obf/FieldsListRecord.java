// Stands in for the game SDK's nine-field record page (outside code, not rebuilt here): the
// records, then their count, parcelled in that order.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.FieldsListParcelCreator;

public class FieldsListRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FieldsListParcelCreator();
    private ArrayList<FieldsRecord> items;
    private int count;

    public static void setItems(FieldsListRecord r, ArrayList<FieldsRecord> items) { r.items = items; }
    public static void setCount(FieldsListRecord r, int count) { r.count = count; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(items);
        out.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
