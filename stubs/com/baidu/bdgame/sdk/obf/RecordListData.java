// Stands in for the game SDK's record page (outside code, not rebuilt here): the records, then
// their total, parcelled in that order.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.RecordListParcelCreator;

public class RecordListData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RecordListParcelCreator();
    private ArrayList records;
    private int total;

    public static void setRecords(RecordListData d, ArrayList records) { d.records = records; }
    public static void setTotal(RecordListData d, int total) { d.total = total; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(records);
        out.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
