package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ListView;

import com.baidu.bdgame.sdk.obf.FieldsListRecord;
import com.baidu.bdgame.sdk.obf.FieldsRecord;
import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.PaymentInfo;
import com.baidu.bdgame.sdk.obf.Record;
import com.baidu.bdgame.sdk.obf.RecordData;
import com.baidu.bdgame.sdk.obf.RecordListData;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.bdgame.sdk.obf.bk;
import com.baidu.bdgame.sdk.obf.cx;
import com.baidu.bdgame.sdk.obf.dw;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.telvavio.plus.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkResultsTest {

	@Test
	public void rechargeRecordsLoadTheNextPageAtTheListsEnd() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		UserSessionManager.getInstance().remember(new BDPlatformUser("u1", BDPlatformUser.UserType._91, false, "alice", "b1"));
		UserSessionManager.getInstance().login(game, (code, msg, data) -> { });
		List<cx> records = new ArrayList<cx>();
		for (int i = 0; i < 12; i++) {
			records.add(new cx(dw.KubiPay, "bill" + i, 100, 0, "Gold", "Kubi", false));
		}
		bk.records.put("u1", records);
		SdkController.pay(game, new PayOrder("o1", 6, "Gold"), (code, desc, id) -> { });
		Activity pay = Robolectric.buildActivity(PayCenterActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		pay.findViewById(R.id.bdp_paycenter_balance).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		ListView list = pay.findViewById(R.id.bdp_paycenter_records_recharge);
		assertEquals(10, list.getAdapter().getCount());
		// The player scrolls to the last record: the next page follows.
		list.setSelection(9);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(12, list.getAdapter().getCount());
		bk.records.clear();
	}

	@Test
	public void payAndRecordDataSurviveAnIntentRoundTrip() {
		RecordData record = new RecordData();
		RecordData.setField1(record, 600);
		RecordData.setField2(record, "bill1");
		RecordListData page = new RecordListData();
		RecordListData.setRecords(page, new ArrayList<RecordData>(Arrays.asList(record)));
		RecordListData.setTotal(page, 1);
		FieldsRecord fields = new FieldsRecord();
		FieldsRecord.setField9(fields, "ninth");
		FieldsListRecord fieldsPage = new FieldsListRecord();
		FieldsListRecord.setItems(fieldsPage, new ArrayList<FieldsRecord>(Arrays.asList(fields)));
		FieldsListRecord.setCount(fieldsPage, 1);
		Record channel = new Record(null);
		Record.setDefault(channel, true);
		Record.setExtra(channel, "extra");
		PaymentInfo info = new PaymentInfo(null);
		info.setName("Gold");
		info.setId("o1");
		Intent intent = new Intent().putExtra("page", page).putExtra("fields", fieldsPage).putExtra("record", channel).putExtra("info", info);

		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent back = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		back.setExtrasClassLoader(RecordData.class.getClassLoader());
		for (String key : new String[] { "page", "fields", "record", "info" }) {
			assertArrayEquals(key, bytes(intent.getParcelableExtra(key)), bytes(back.getParcelableExtra(key)));
		}
	}

	private static byte[] bytes(android.os.Parcelable p) {
		Parcel parcel = Parcel.obtain();
		p.writeToParcel(parcel, 0);
		byte[] bytes = parcel.marshall();
		parcel.recycle();
		return bytes;
	}
}
