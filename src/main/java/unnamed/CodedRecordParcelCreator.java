/*
 * Parcelable.Creator that rebuilds Record objects from a Parcel through Record's static setters
 * and makes typed Record arrays. The untyped createFromParcel and newArray only delegate to the
 * typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.bdgame.sdk.obf.Record;

public final class CodedRecordParcelCreator implements Parcelable.Creator {

	public CodedRecordParcelCreator() {
	}
	
	/**
	 * Fields are read in a fixed order: int, string, string, int, int, string, and the writer must
	 * match it. Flags are ints where only 1 means true.
	 */
	public Record createRecord(Parcel src) {
		Record record = new Record(null);
		Record.setCode(record, src.readInt());
		Record.setName(record, src.readString());
		Record.setDesc(record, src.readString());
		// Example: a stored 1 gives true, while 0, 2 or -1 all give false; the next flag follows
		// the same rule.
		Record.setEnabled(record, src.readInt() == 1);
		Record.setDefault(record, src.readInt() == 1);
		Record.setExtra(record, src.readString());
		return record;
	}

	public Record[] newRecordArray(int size) {
		return new Record[size];
	}

	@Override
	public Object createFromParcel(Parcel src) {
		return createRecord(src);
	}

	@Override
	public Object[] newArray(int size) {
		return newRecordArray(size);
	}

}
