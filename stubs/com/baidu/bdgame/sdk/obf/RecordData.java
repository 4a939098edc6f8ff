// Stands in for the game SDK's record (outside code, not rebuilt here): a number and six texts,
// parcelled in that order.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RecordParcelCreator;

public class RecordData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RecordParcelCreator();
    private int field1;
    private final String[] fields = new String[6];

    public static void setField1(RecordData d, int v) { d.field1 = v; }
    public static void setField2(RecordData d, String v) { d.fields[0] = v; }
    public static void setField3(RecordData d, String v) { d.fields[1] = v; }
    public static void setField4(RecordData d, String v) { d.fields[2] = v; }
    public static void setField5(RecordData d, String v) { d.fields[3] = v; }
    public static void setField6(RecordData d, String v) { d.fields[4] = v; }
    public static void setField7(RecordData d, String v) { d.fields[5] = v; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(field1);
        for (String field : fields) {
            out.writeString(field);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
