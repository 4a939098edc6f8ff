/*
 * Keeps a short history of logged-in accounts in encoded JSON files, one file per channel value,
 * with each file stored twice: once in app-private storage and once in a folder on external
 * storage. Each public method maps a channel to file names, reads both copies into fresh lists,
 * changes the lists and writes back only the copies that changed. The public methods are
 * synchronized, so these read-modify-write cycles do not interleave on one instance. saveRecord
 * merges a new login into both copies and copies the merged name and token back to the session.
 * loadBestRecord and getRecords only read, merging the two copies so the newer login wins per
 * matching account.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.AccountRecord;
import com.baidu.bdgame.sdk.obf.CodecUtils;
import com.baidu.bdgame.sdk.obf.NetworkUtils;
import com.baidu.bdgame.sdk.obf.Session;
import com.baidu.bdgame.sdk.obf.StorageUtils;
import com.baidu.bdgame.sdk.obf.UserId;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户账号缓存管理类
 */
public final class AccountCache {
    /**
     * Set through setChannel; only loadBestRecord and hasStoredRecord read it, and only the values
     * 0, 1 and 2 lead to any file being read.
     */
    private int channel; // 渠道号

    // 合并记录到数据中
    private AccountRecord mergeRecords(List dataList, List offline) {
        // Picks one record from the internal (dataList) and external (offline) lists. When
        // internal has data, its newest entry is the candidate, and the first external entry
        // matching it decides the winner: the internal one if its login time is equal or newer,
        // otherwise the external one, with the winner's empty name or token filled from the other.
        // Example: internal newest at time 100, matching external at 120, so the external record
        // is returned and takes the internal name if its own is empty.
        AccountRecord bestRecord = null;
        if (dataList.size() > 0) {
            sortByTimeDesc(dataList);
            bestRecord = (AccountRecord) dataList.get(0);
            long bestRecordTime = bestRecord.getLoginTime();
            AccountRecord tmpRecord = null;
            int index = 0;
            while (index < offline.size()) {
                tmpRecord = (AccountRecord) offline.get(index);
                if (bestRecord.matches(tmpRecord)) {
                    final long tmpRecordTime = tmpRecord.getLoginTime();
                    if (bestRecordTime >= tmpRecordTime) {// 相等时采用内部存储的数据
                        // Only empty fields of the internal winner are filled, so a non-empty name
                        // or token is never overwritten by the older external copy.
                        if (TextUtils.isEmpty(bestRecord.getAccountName())
                                && !TextUtils.isEmpty(tmpRecord.getAccountName())) {
                            bestRecord.setAccountName(tmpRecord.getAccountName());
                        }
                        if (TextUtils.isEmpty(bestRecord.getToken())
                                && !TextUtils.isEmpty(tmpRecord.getToken())) {
                            // The token is copied together with its token time so the pair stays
                            // consistent.
                            bestRecord.setToken(tmpRecord.getToken(), tmpRecord.getTokenTime());
                            tmpRecord = bestRecord;
                        } else {
                            tmpRecord = bestRecord;
                        }
                    } else {
                        // The external record is newer and becomes the result; it borrows the name
                        // and token from the internal record only where its own are empty.
                        if (!TextUtils.isEmpty(bestRecord.getAccountName())
                                && TextUtils.isEmpty(tmpRecord.getAccountName())) {
                            tmpRecord.setAccountName(bestRecord.getAccountName());
                        }
                        if (!TextUtils.isEmpty(bestRecord.getToken())
                                && TextUtils.isEmpty(tmpRecord.getToken())) {
                            tmpRecord.setToken(bestRecord.getToken(),
                                    bestRecord.getTokenTime());
                        }
                    }
                    // Only the first matching external entry is ever considered.
                    break;
                }
                // Clearing here leaves tmpRecord null after the loop when nothing matched, so the
                // newest internal record stays the result.
                tmpRecord = null;
                ++index;
            }
            if (tmpRecord != null) {
                bestRecord = tmpRecord;
            }
        } else {
            // Valid-first, then newest-first ordering makes the first valid entry found below the
            // newest valid one.
            sortRecords(offline);
            for (int i = 0; i < offline.size(); i++) {
                AccountRecord tmpRecord = (AccountRecord) offline.get(i);
                if (tmpRecord.isValid()) {
                    bestRecord = tmpRecord;
                    break;
                }
            }
        }
        // This applies to both branches: an invalid internal winner gives null and never falls
        // back to an external record.
        if (bestRecord == null || !bestRecord.isValid()) {
            bestRecord = null;
        }
        return bestRecord;
    }

    /**
     * Folder under the external storage root that holds the external copy of every channel file.
     */
    private static String getCacheDirPath() {
        return StorageUtils.getExternalStoragePath()
                + File.separator + "com.baidu.plaformsdk";
    }
    // 写缓存文件
    private void writeRecords(Context ctx, List dataList,
                              FileOutputStream fout) throws IOException {
        // Records for which toJson gives null are left out, so a rewrite can drop entries from the
        // file.
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < dataList.size(); i++) {
            JSONObject dataJson = AccountRecord.toJson((AccountRecord) dataList
                    .get(i));
            if (dataJson != null) {
                jsonArray.put(dataJson);
            }
        }
        try {
            // The whole array is encoded as one payload; if encoding gives null nothing is
            // written, and the freshly opened output file stays empty.
            final byte[] bytes = CodecUtils.encode(jsonArray.toString());
            if (bytes != null) {
                fout.write(bytes);
            }
        } finally {
            // The stream is closed on every path, so callers hand it over and must not use it
            // afterwards.
            fout.close();
        }
    }
    // 排序
    private static void sortRecords(List managerData) {
        Collections.sort(managerData, new ValidFirstComparator());
    }
    // 添加记录到内存中
    private void addRecord(List dataList, AccountRecord currentRecord) {
        // Merges currentRecord into the list. The scan stops at the first record matching it, and
        // until then it tracks the index of the smallest login time among the records that did not
        // match.
        AccountRecord tmpRecord = null; // loop var
        AccountRecord exactRecord = null; // matched record
        long minTime = Long.MAX_VALUE; // the smaller time
        int minIndex = -1; // the index of record with smallest time
        int i = 0;
        while (i < dataList.size()) {
            tmpRecord = (AccountRecord) dataList.get(i);
            if (tmpRecord.matches(currentRecord)) {
                exactRecord = tmpRecord;
                break;
            }
            final long time = tmpRecord.getLoginTime();
            if (time < minTime) {
                minTime = time;
                minIndex = i;
            }
            ++i;
        }
        // A match is replaced by removing it and appending the new record, so the latest login
        // always sits last; the removed record only supplies values the new one lacks.
        if (exactRecord != null) {
            // i still holds the matching index because the loop broke before incrementing it.
            tmpRecord = (AccountRecord) dataList.remove(i);
            dataList.add(currentRecord);
            final String currentUsername = currentRecord.getAccountName();
            final String recordUsername = tmpRecord.getAccountName();
            if (TextUtils.isEmpty(currentUsername)
                    && !TextUtils.isEmpty(recordUsername)) {
                currentRecord.setAccountName(recordUsername);
            }
            // For channel 0 ids only, the saved token replaces the new record's token when the
            // saved token is not empty and has a later token time.
            if (currentRecord.getUserId().getChannel() == 0) {
                final String tmpRecordToken = tmpRecord.getToken();
                if (currentRecord.getTokenTime() < tmpRecord
                        .getTokenTime()
                        && !TextUtils.isEmpty(tmpRecordToken)) {
                    currentRecord.setToken(tmpRecordToken,
                            tmpRecord.getTokenTime());
                }
            }
        } else if (minIndex != -1) {
            if (dataList.size() >= 5) {
                dataList.remove(minIndex);
                dataList.add(currentRecord);
            } else {
                dataList.add(currentRecord);
            }
        } else {
            // minIndex stays -1 only when no entry had a login time below Long.MAX_VALUE, which
            // includes the empty list.
            dataList.add(currentRecord);
        }
    }
    // 从文件中读缓存数据
    private void readRecords(List result, FileInputStream fin,
                             boolean external) throws IOException, JSONException {
        // Reads the whole stream into memory in 128-byte chunks before decoding it into a JSON
        // array string.
        final ByteArrayOutputStream bytearrayStream = new ByteArrayOutputStream();
        final byte[] buffer = new byte[128];
        int readCount = -1;
        try {
            while ((readCount = fin.read(buffer)) != -1) {
                bytearrayStream.write(buffer, 0, readCount);
            }
        } finally {
            // Closed even when reading fails; from this call on, the stream belongs to this
            // method.
            fin.close();
        }
        final String jsonArrayStr = CodecUtils
                .decode(bytearrayStream.toByteArray());
        // If decoding yields null or an empty string, nothing is added.
        if (!TextUtils.isEmpty(jsonArrayStr)) {
            final JSONArray jsonArray = new JSONArray(jsonArrayStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                // The cast throws if an element is not an object; callers catch that as a generic
                // Exception and keep the entries already appended.
                final JSONObject jsonObj = (JSONObject) jsonArray.get(i);
                final AccountRecord manager = AccountRecord.fromJson(
                        jsonObj);
                if (manager != null) {
                    // Entries are appended and the list is never cleared, so several files can be
                    // read into one list.
                    result.add(manager);
                }
            }
        }
    }

    private boolean loadInternalFile(Context ctx, List dstList,
                                     String filename) {
        readInternalFile(ctx, dstList, filename);
        // True when the list holds anything after the read, including entries left by earlier
        // calls on the same list.
        return dstList.size() > 0;
    }
    // 填充
    private static boolean fillAccountName(AccountRecord manageData,
                                           Session session) {
        // Copies the record's account name to the session only when the session has none, and
        // reports whether it did.
        boolean filled = false;
        final String recordAccountName = manageData
                .getAccountName();
        if (TextUtils.isEmpty(session.getAccountName())
                && !TextUtils.isEmpty(recordAccountName)) {
            session.setAccountName(recordAccountName);
            filled = true;
        }
        return filled;
    }
    // 移除
    private boolean removeMatching(List dataList,
                                   UserId userID) {
        // Walks backwards so a removal does not shift the indexes still to be visited; every
        // matching record is removed, not just the first.
        boolean removed = false;
        AccountRecord tmpRecord = null;
        UserId recordID = null;
        for (int i = dataList.size() - 1; i >= 0; --i) {
            tmpRecord = (AccountRecord) dataList
                    .get(i);
            recordID = tmpRecord.getUserId();
            if (recordID.matches(userID)) {
                dataList.remove(i);
                removed = true;
            }
        }
        return removed;
    }
    // 更新最新登录时间
    private boolean updateMatching(List dataList,
                                   UserId userID, long timestamp) {
        // Only the first record whose id matches is changed; the returned flag tells the caller
        // whether the file needs rewriting.
        boolean updated = false;
        AccountRecord tmpRecord = null;
        UserId uid = null;
        // 遍历所有渠道账号
        final int size = dataList.size();
        for (int i = 0; i < size; ++i) {
            tmpRecord = (AccountRecord) dataList
                    .get(i);
            uid = tmpRecord.getUserId();
            if (uid.matches(userID)) {
                // 记录缓存时间
                tmpRecord.setLoginTime(timestamp);
                // Besides the login time, the extra value of the record's id is set empty before
                // the list is written back.
                uid.setExtra("");
                updated = true;
                break;
            }
        }
        return updated;
    }
    // 移除
    private boolean removeByName(List dataList,
                                 String name) {
        // Removes every record whose login name or account name equals name, walking backwards
        // like removeMatching; name is dereferenced, so it must not be null.
        boolean removed = false;
        final int size = dataList.size();
        for (int i = size - 1; i >= 0; --i) {
            AccountRecord tmpRecord = (AccountRecord) dataList
                    .get(i);
            if (name.equals(tmpRecord.getLoginName())
                    || name.equals(tmpRecord.getAccountName())) {
                dataList.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Builds the list returned by getRecords from internal records only. External records serve
     * only to update matching internal ones, and the result holds the same internal instances,
     * changed in place.
     */
    private List collectValid(List internal,
                              List external) {
        AccountRecord manageData = null; // loop variable
        final List result = new ArrayList(
                internal.size());
        // Flagged records come first and each group is ordered newest first, which the early exit
        // below depends on.
        sortFlaggedFirst(internal);
        final int len1 = internal.size();
        for (int i = 0; i < len1; i++) {
            manageData = (AccountRecord) internal
                    .get(i);
            /**
             * 未标记的记录排在最后面，跳出循环
             */
            if (!manageData.isFlagged()) {
                break;
            }
            // An excluded flagged record is skipped but does not end the scan.
            if (!manageData.isExcluded()) {
                result.add(manageData);
                // 获取文件中的最后登录时间
                final long internalTime = manageData.getLoginTime();
                final int len2 = external.size();
                for (int j = 0; j < len2; j++) {
                    AccountRecord externalData = (AccountRecord) external
                            .get(j);
                    if (manageData.matches(externalData)) {
                        // A newer external copy replaces both the user id and the token, token
                        // time included.
                        if (internalTime < externalData
                                .getLoginTime()) {
                            manageData.setUserId(externalData.getUserId());
                            manageData.setToken(
                                    externalData.getToken(), externalData
                                            .getTokenTime());
                        }
                        // Empty name and token are filled from the matching external copy
                        // whichever of the two is newer.
                        if (TextUtils.isEmpty(manageData.getAccountName())
                                && !TextUtils.isEmpty(externalData.getAccountName())) {
                            manageData.setAccountName(externalData
                                    .getAccountName());
                        }
                        if (TextUtils.isEmpty(manageData.getToken())
                                && !TextUtils.isEmpty(externalData.getToken())) {
                            manageData.setToken(
                                    externalData.getToken(),
                                    externalData.getTokenTime());
                        }
                        // Only the first matching external record is used.
                        break;
                    }
                }
            }
        }
        return result;
    }
    // 排序
    private static void sortByTimeDesc(List managerData) {
        Collections.sort(managerData, new TimeDescComparator());
    }

    private boolean loadExternalFile(Context ctx, List dstList,
                                     String filename) {
        readExternalFile(ctx, dstList, filename);
        return dstList.size() > 0;
    }
    // 填充用户sessionid
    private static boolean fillSessionToken(AccountRecord manageData,
                                            Session session) {
        // Overwrites the session token whenever the record has a non-empty one, whereas
        // fillAccountName never replaces an existing name.
        boolean filled = false;
        final String recordSessionToken = manageData.getToken();
        if (!TextUtils.isEmpty(recordSessionToken)) {
            session.setToken(recordSessionToken);
            filled = true;
        }
        return filled;
    }
    // 读取文件
    private void readInternalFile(Context ctx, List dstList,
                                  String filename) {
        // A missing file counts as no records; other errors are printed and swallowed, leaving any
        // entries appended before the failure.
        try {
            readRecords(dstList, ctx.openFileInput(filename),
                    true);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 标记
    private void sortFlaggedFirst(List managerData) {
        // The comparator keeps a reference to this cache, but its ordering does not depend on it.
        Collections.sort(managerData, new FlaggedFirstComparator(
                this));
    }
    // 写入内部存储中的文件
    private void writeInternalFile(Context ctx,
                                   List managerData, String file) {
        try {
            // MODE_PRIVATE replaces the file's content; write errors are printed and never
            // reported to callers.
            writeRecords(ctx, managerData, ctx.openFileOutput(
                    file, Context.MODE_PRIVATE));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 写入磁盘中的文件
    private void writeExternalFile(Context ctx,
                                   List managerData, String file) {
        // When external storage is unavailable, the external copy is left as it was.
        if (StorageUtils.isExternalStorageAvailable()) {
            try {
                File file2write = new File(getCacheDirPath(), file);
                // Creates the cache folder the first time a file is written.
                file2write.getParentFile().mkdirs();
                FileOutputStream fileOutputStream = new FileOutputStream(
                         file2write);
                writeRecords(ctx, managerData,
                        fileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // 读取磁盘中的文件
    private void readExternalFile(Context ctx, List dstList,
                                  String file) {
        if (StorageUtils.isExternalStorageAvailable()) {
            try {
                File file2read = new File(getCacheDirPath(), file);
                // The folder is created on reads as well, so a read can leave an empty directory
                // behind.
                file2read.getParentFile().mkdirs();
                FileInputStream fileInputStream = new FileInputStream(
                         file2read);
                // A missing file leaves the list unchanged and is not reported.
                readRecords(dstList, fileInputStream, false);
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // 设置渠道
    public void setChannel(Context ctx, int ch) {
        // Only stores the value, which later calls to loadBestRecord and hasStoredRecord use.
        channel = ch;
    }
    // 按名称删除记录
    public synchronized void removeRecord(Context ctx, int channel,
                                          String username) {
        // The channel parameter shadows the field, so the value from setChannel plays no part
        // here. Each copy is rewritten only when something was removed from it.
        final List internal = new ArrayList(5);
        final List external = new ArrayList(5);
        String filename = null;
        // Only channels 0, 1 and 2 map to a file; any other value leaves filename null, and the
        // method does nothing.
        if (channel == 0) {
            filename = "bdp_bd"; // SDK
        } else if (channel == 2) {
            filename = "bdp_91"; // 91
        } else if (channel == 1) {
            filename = "bdp_dk"; // 多酷
        }
        if (!TextUtils.isEmpty(filename)) {
            readInternalFile(ctx, internal, filename);
            if (removeByName(internal, username)) {
                writeInternalFile(ctx, internal, filename);
            }

            // The external copy is handled on its own, whatever happened to the internal one.
            readExternalFile(ctx, external, filename);
            if (removeByName(external, username)) {
                writeExternalFile(ctx, external, filename);
            }
        }
    }
    // 删除匹配的记录
    public synchronized void removeByKey(Context ctx, UserId userID)
    {
        // Same flow as removeRecord, except that the channel and the records to remove both come
        // from the user id.
        final List internal = new ArrayList(5);
        final List external = new ArrayList(5);
        String filename = null;
        final int channel = userID.getChannel();
        if (channel == 0) {
            filename = "bdp_bd"; // SDK
        } else if (channel == 2) {
            filename = "bdp_91"; // 91
        } else if (channel == 1) {
            filename = "bdp_dk"; // bridetra
        }
        if (!TextUtils.isEmpty(filename)) {
            readInternalFile(ctx, internal, filename);
            if (removeMatching(internal, userID)) {
                writeInternalFile(ctx, internal, filename);
            }

            readExternalFile(ctx, external, filename);
            if (removeMatching(external, userID)) {
                writeExternalFile(ctx, external, filename);
            }
        }
    }
    // 更新最新登录时间
    public synchronized void updateRecordTime(Context ctx, UserId userID,
                                              long timestamp) {
        // Stamps the new login time on the first matching record in each copy and rewrites only
        // the copies where a match was found.
        final List internal = new ArrayList(5);
        final List external = new ArrayList(5);
        String filename = null;
        // 获取用户登录渠道
        final int channel = userID.getChannel();
        if (channel == 0) {
            filename = "bdp_bd"; // SDK
        } else if (channel == 2) {
            filename = "bdp_91";
        } else if (channel == 1) {
            filename = "bdp_dk";
        }
        if (!TextUtils.isEmpty(filename)) {
            readInternalFile(ctx, internal, filename);
            if (updateMatching(internal, userID, timestamp)) {
                writeInternalFile(ctx, internal, filename);
            }
            readExternalFile(ctx, external, filename);
            if (updateMatching(external, userID, timestamp)) {
                writeExternalFile(ctx, external, filename);
            }
        }
    }

    boolean hasNetwork(Context ctx) {
        // Gates loadBestRecord, which returns null without reading any file when this is false.
        return NetworkUtils.isNetworkAvailable(ctx);
    }
    // 保存登录的账号信息
    public synchronized boolean saveRecord(Context ctx,
                                           Session session, long timestamp) {
        boolean stored = false; // result
        // Sessions marked as excluded are never stored, and the method then returns false.
        if (!session.isExcludedFromCache()) {
            final int channel = session.getUserId().getChannel();
            List internal = new ArrayList(5);
            List external = new ArrayList(5);
            // 账号登录记录
            AccountRecord currentRecord = AccountRecord.fromSession(session,
                    timestamp);
            String filename = null;
            // 选取渠道
            if (channel == 0) {
                filename = "bdp_bd"; // SDK
            } else if (channel == 2) {
                filename = "bdp_91"; // 91
            } else if (channel == 1) {
                filename = "bdp_dk"; // bridetra
            }
            if (!TextUtils.isEmpty(filename)) {
                // The internal copy is always updated; addRecord may fill the new record's empty
                // name or channel-0 token from an earlier entry before it is written.
                readInternalFile(ctx, internal, filename);
                addRecord(internal, currentRecord);
                writeInternalFile(ctx, internal, filename);

                // Values merged into the record flow back to the session: the name only if the
                // session had none, the token whenever the record has one.
                boolean nameFilled = fillAccountName(currentRecord,
                        session);
                fillSessionToken(currentRecord, session);
                // The same record object is then merged into the external copy, so anything it
                // gains there is missing from the internal file already written.
                if (session.shouldStoreExternally()) {
                    readExternalFile(ctx, external, filename);
                    addRecord(external, currentRecord);
                    writeExternalFile(ctx, external, filename);
                    // A second fill is needed because the external merge may supply a name the
                    // internal merge did not.
                    if (!nameFilled) {
                        fillAccountName(currentRecord,
                                session);
                    }
                    fillSessionToken(currentRecord,
                            session);
                }
                // true means the channel mapped to a file, not that the writes succeeded, because
                // write errors are swallowed.
                stored = true;
            }
        }
        return stored;
    }

    /**
     * 返回最佳的登录渠道信息
     * @param ctx - 请求发起端上下文
     */
    public synchronized AccountRecord loadBestRecord(Context ctx) {
        AccountRecord managerData = null;
        if (!hasNetwork(ctx)) {
            managerData = null;
        } else
        {
            // Room for three files of five entries each, since one list may collect several
            // channel files.
            final List internal = new ArrayList(5 * 3);
            final List external = new ArrayList(5 * 3);
            // 获取用户登录渠道
            if (channel == 0) // SDK
            {
                // 获取内部存储器中信息
                readInternalFile(ctx, internal, "bdp_bd");
                readInternalFile(ctx, internal, "bdp_91");
                readInternalFile(ctx, internal, "bdp_dk");
                // 获取外部存储器中信息
                readExternalFile(ctx, external,
                        "bdp_bd");
                readExternalFile(ctx, external,
                        "bdp_91");
                readExternalFile(ctx, external,
                        "bdp_dk");
            } else if (channel == 2) { // 91
                // Channel 2 reads the bdp_bd file plus its own file, channel 1 below does the same
                // with bdp_dk, and channel 0 above reads all three.
                readInternalFile(ctx, internal, "bdp_bd");
                readInternalFile(ctx, internal, "bdp_91");

                readExternalFile(ctx, external,
                        "bdp_bd");
                readExternalFile(ctx, external,
                        "bdp_91");
            } else if (channel == 1) { // 多酷
                readInternalFile(ctx, internal, "bdp_bd");
                readInternalFile(ctx, internal, "bdp_dk");

                readExternalFile(ctx, external,
                        "bdp_bd");
                readExternalFile(ctx, external,
                        "bdp_dk");
            }
            // Any other channel leaves both lists empty, which mergeRecords turns into null.
            managerData = mergeRecords(internal, external);
        }
        return managerData;
    }

    /**
     * 检查是否有渠道信息存储到文件中
     * @param ctx - 请求发起端上下文
     * @param mask 文件存储标志
     */
    public synchronized boolean hasStoredRecord(Context ctx, int mask) {
        // Bit 1 of mask checks the internal copies and bit 2 the external ones, and the external
        // check runs only when the internal one found nothing. Example: mask 3 on channel 0 with
        // only an external bdp_91 file reads all three internal names, then external bdp_bd and
        // bdp_91, and returns true.
        final List internal = new ArrayList(5 * 3);
        final List external = new ArrayList(5 * 3);
        boolean result = false;
        // 访问SDK
        if (channel == 0) {
            if ((mask & 1) != 0) {
                // || stops at the first file that yields records, so the later files are not read.
                if (loadInternalFile(ctx, internal, "bdp_bd")
                        || loadInternalFile(ctx, internal, "bdp_91")
                        || loadInternalFile(ctx, internal, "bdp_dk")) {
                    result = true;
                }
            }

            if (!result && (mask & 2) != 0) {
                if (loadExternalFile(ctx, external, "bdp_bd")
                        || loadExternalFile(ctx, external, "bdp_91")
                        || loadExternalFile(ctx, external, "bdp_dk")) {
                    result = true;
                }
            }
        } else if (channel == 2) { // 91
            if ((mask & 1) != 0) {
                // 检查文件是否存在
                if (loadInternalFile(ctx, internal, "bdp_bd")
                        || loadInternalFile(ctx, internal, "bdp_91")) {
                    result = true;
                }
            }

            if (!result && (mask & 2) != 0) {
                if (loadExternalFile(ctx, external, "bdp_bd")
                        || loadExternalFile(ctx, external, "bdp_91")) {
                    result = true;
                }
            }
        } else if (channel == 1) { // 多酷
            if ((mask & 1) != 0) {
                if (loadInternalFile(ctx, internal, "bdp_bd")
                        || loadInternalFile(ctx, internal, "bdp_dk")) {
                    result = true;
                }
            }

            if (!result && (mask & 2) != 0) {
                if (loadExternalFile(ctx, external, "bdp_bd")
                        || loadExternalFile(ctx, external, "bdp_dk")) {
                    result = true;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    public synchronized List getRecords(Context ctx, int channel)
    {
        // Uses its channel parameter, not the field; an unknown channel gives an empty list, and
        // only internal records, updated from matching external ones, are returned.
        final List internal = new ArrayList(5);
        final List external = new ArrayList(5);

        String file = null;
        if (channel == 0) {
            file = "bdp_bd";
        } else if (channel == 2) {
            file = "bdp_91";
        } else if (channel == 1) {
            file = "bdp_dk";
        }
        if (!TextUtils.isEmpty(file)) {
            readInternalFile(ctx, internal, file);
            readExternalFile(ctx, external, file);
        }

        return collectValid(internal, external);
    }
}
