// Stands in for the game SDK's nine-field record (outside code, not rebuilt here): nine texts,
// parcelled in order.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldsParcelCreator;

public class FieldsRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FieldsParcelCreator();
    private final String[] fields = new String[9];

    public static void setField1(FieldsRecord r, String v) { r.fields[0] = v; }
    public static void setField2(FieldsRecord r, String v) { r.fields[1] = v; }
    public static void setField3(FieldsRecord r, String v) { r.fields[2] = v; }
    public static void setField4(FieldsRecord r, String v) { r.fields[3] = v; }
    public static void setField5(FieldsRecord r, String v) { r.fields[4] = v; }
    public static void setField6(FieldsRecord r, String v) { r.fields[5] = v; }
    public static void setField7(FieldsRecord r, String v) { r.fields[6] = v; }
    public static void setField8(FieldsRecord r, String v) { r.fields[7] = v; }
    public static void setField9(FieldsRecord r, String v) { r.fields[8] = v; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String field : fields) {
            out.writeString(field);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
