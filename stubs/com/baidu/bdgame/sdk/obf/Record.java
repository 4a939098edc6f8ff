// Stands in for the game SDK's coded record (outside code, not rebuilt here): code, name,
// description, enabled and default flags (1 is true) and an extra, parcelled in that order.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CodedRecordParcelCreator;

public class Record implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CodedRecordParcelCreator();
    private int code;
    private String name;
    private String desc;
    private boolean enabled;
    private boolean isDefault;
    private String extra;

    public Record(Object unused) {
    }

    public static void setCode(Record r, int v) { r.code = v; }
    public static void setName(Record r, String v) { r.name = v; }
    public static void setDesc(Record r, String v) { r.desc = v; }
    public static void setEnabled(Record r, boolean v) { r.enabled = v; }
    public static void setDefault(Record r, boolean v) { r.isDefault = v; }
    public static void setExtra(Record r, String v) { r.extra = v; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(name);
        out.writeString(desc);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(isDefault ? 1 : 0);
        out.writeString(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
