// Stands in for the pay server (outside code, not rebuilt here): answers the pay center
// in-process, from its own state and what it is sent, on the main thread after each request.
// An order stays unpaid (pending) unless PayCenterActivity.payAnswer says it is paid.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.telvavio.plus.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.function.BiFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class bk {
    /** A card pay that needs the code texted to the card's phone first. */
    public static final int SMS_NEEDED = 360100;
    /**
     * The channel config (pay type: name, action and channels) unless null: then the SDK config
     * that init synced (ConfigStore), else res/raw/bdp_paycenter_channels.
     */
    public static JSONObject channels;
    /** Each user's pay password (uid to password). */
    public static final Map<String, String> payPasswords = new HashMap<String, String>();
    /** Each user's bound credit cards and pay records. */
    public static final Map<String, List<dr>> cards = new HashMap<String, List<dr>>();
    public static final Map<String, List<cx>> records = new HashMap<String, List<cx>>();
    /** The last code texted to the user's phone. */
    public static String smsCode;
    static String pendingCard;
    static final Set<String> orders = new HashSet<String>();
    /** Balance orders not yet taken from the balance: order id to the payer's uid and the cents. */
    static final Map<String, Object[]> balanceDue = new HashMap<String, Object[]>();
    /** The refusal of a request with nobody signed in. */
    static final int NO_USER = 10;
    static final Set<String> verified = new HashSet<String>();
    static final List<String> centTypes = Arrays.asList("Bean91Pay", "BaiduBeanPay", "KubiPay");

    static void answer(Context c, final ih loading, final Runnable r) {
        if (loading != null) {
            loading.a(StringResolver.getString(c, "bdp_paycenter_loading"));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loading != null) {
                    loading.a();
                }
                r.run();
            }
        });
    }

    static BDPlatformUser user(Context c) {
        return UserSessionManager.getInstance().getUser(c);
    }

    static String order() {
        return PayCenterActivity.getOrder().getId();
    }

    /** The order's amount in cents. */
    static long cents() {
        return MoneyUtil.toMinorUnits(PayCenterActivity.getOrder().getAmount());
    }

    static long balance(Context c) {
        Double dou = SdkController.douBalances.get(user(c).getUid());
        return dou == null ? 0 : Math.round(dou * 100);
    }

    /** The order is paid: a balance order takes its cents off the payer's balance, once. */
    static void settle(String id) {
        Object[] due = balanceDue.remove(id);
        if (due != null) {
            Double dou = SdkController.douBalances.get(due[0]);
            SdkController.douBalances.put((String) due[0], (dou == null ? 0 : dou) - (Long) due[1] / 100.0);
        }
    }

    static <T> List<T> of(Map<String, List<T>> map, Context c) {
        if (!map.containsKey(user(c).getUid())) {
            map.put(user(c).getUid(), new ArrayList<T>());
        }
        return map.get(user(c).getUid());
    }

    /** The channels of the order, each pay type parsed by its parser. */
    public static void payTypes(final Context c, final m cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                JSONObject config = channels != null ? channels : ConfigStore.loadConfig(c);
                if (config == null) {
                    InputStream in = c.getResources().openRawResource(R.raw.bdp_paycenter_channels);
                    try {
                        config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    } catch (JSONException e) {
                        cb.a(-1, e.getMessage(), null);
                        return;
                    }
                }
                cb.a(0, null, user(c) == null ? null : new ConfigParser().parse(c, config));
            }
        });
    }

    /** The order's status: 1 paid, 0 pending, 2 unknown order. */
    public static boolean d(Context c, final String id, final m cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                int status = !orders.contains(id) ? 2 : PayCenterActivity.payAnswer == PayCenterActivity.PAY_SUCCESS ? 1 : 0;
                if (status == 1) {
                    settle(id);
                }
                cb.a(0, null, new de(id, status, status == 2 ? "No such order" : null));
            }
        });
        return true;
    }

    /** The order's amount, or the user's balance, in cents. */
    public static void money(final Context c, final boolean balance, final el cb, final em fail) {
        answer(c, fail instanceof ih ? (ih) fail : null, new Runnable() {
            @Override
            public void run() {
                if (user(c) != null) {
                    cb.a(balance ? balance(c) : cents());
                } else if (fail != null) {
                    fail.a(NO_USER, StringResolver.getString(c, "bdp_paycenter_tips_login"));
                }
            }
        });
    }

    /** The user's own account of that kind (his sign-in account), else a refusal. */
    public static <T> void account(final Context c, final BDPlatformUser.UserType kind, final BiFunction<String, String, T> make, final m<T> cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                if (user(c).getUserType() == kind) {
                    cb.a(0, null, make.apply(user(c).getBaiduAccountName(), order()));
                } else {
                    cb.a(3, StringResolver.getString(c, "bdp_paycenter_tips_bind_account"), null);
                }
            }
        });
    }

    public static void checkPassword(final Context c, final String password, final m cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                cb.a(password.equals(payPasswords.get(user(c).getUid())) ? 0 : 4, null, null);
            }
        });
    }

    public static void findPasswordUrl(final Context c, final m cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                cb.a(0, null, c.getString(R.string.bdp_paycenter_server_url) + "findpwd");
            }
        });
    }

    /** Texts a new code to the user's phone. */
    public static void sendCode(final Context c, final m cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                smsCode = String.valueOf(100000 + new java.util.Random().nextInt(900000));
                cb.a(0, null, null);
            }
        });
    }

    /** A right code binds the card and lets the order's card pay go on. */
    public static void verifyCode(final Context c, final String code, final m cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                if (code.equals(smsCode)) {
                    verified.add(order());
                    of(cards, c).add(new dr("**** " + pendingCard.substring(pendingCard.length() - 4)));
                }
                cb.a(code.equals(smsCode) ? 0 : 360101, null, null);
            }
        });
    }

    /** A card pay: number and password of the lengths the channel allows. */
    public static void card(final Context c, final ViewParams ch, final String number, final String password, final m<dt> cb) {
        List lengths = ch.extra instanceof ia ? ((ia) ch.extra).numberLengths : ((RechargeCardParams) ch.extra).numberLengths;
        List passwordLengths = ch.extra instanceof ia ? ((ia) ch.extra).checksumLengths : ((RechargeCardParams) ch.extra).passwordLengths;
        if (lengths != null && !lengths.contains(number.length()) || passwordLengths != null && !passwordLengths.contains(password.length())) {
            answer(c, null, new Runnable() {
                @Override
                public void run() {
                    cb.a(2, StringResolver.getString(c, "bdp_paycenter_tips_card_length"), null);
                }
            });
        } else if (ch.extra instanceof ia && !verified.contains(order())) {
            pendingCard = number;
            answer(c, null, new Runnable() {
                @Override
                public void run() {
                    cb.a(SMS_NEEDED, StringResolver.getString(c, "bdp_paycenter_tips_verify_code"), null);
                }
            });
        } else {
            pay(c, ch, dt::new, cb, null);
        }
    }

    /** Places the order on the channel; balance pays need the balance. Answers the order id. */
    public static <T> void pay(final Context c, final ViewParams ch, final BiFunction<String, String, T> make, final m<T> cb, ih loading) {
        answer(c, loading, new Runnable() {
            @Override
            public void run() {
                boolean fromBalance = centTypes.contains(ch.tag);
                if (user(c) == null) {
                    cb.a(NO_USER, StringResolver.getString(c, "bdp_paycenter_tips_login"), null);
                } else if (fromBalance && cents() > balance(c)) {
                    cb.a(1, StringResolver.getString(c, "bdp_paycenter_tip_balance_unenough"), null);
                } else {
                    orders.add(order());
                    if (fromBalance) {
                        balanceDue.put(order(), new Object[] {user(c).getUid(), cents()});
                    }
                    if (PayCenterActivity.payAnswer == PayCenterActivity.PAY_SUCCESS) {
                        settle(order());
                    }
                    of(records, c).add(new cx(dw.valueOf(ch.tag), order(), (int) cents(), System.currentTimeMillis(),
                            PayCenterActivity.getOrder().getName(), ch.b(), fromBalance));
                    cb.a(0, null, make.apply(order(), order()));
                }
            }
        });
    }

    /** A page of the user's records from `from` on: recharges (cp) or balance spending (cy). */
    public static void records(final Context c, final boolean spending, final int from, final m cb) {
        answer(c, null, new Runnable() {
            @Override
            public void run() {
                if (user(c) == null) {
                    cb.a(NO_USER, StringResolver.getString(c, "bdp_paycenter_tips_login"), null);
                    return;
                }
                List<cx> page = new ArrayList<cx>();
                for (cx r : of(records, c)) {
                    if (r.spending == spending) {
                        page.add(r);
                    }
                }
                page = new ArrayList<cx>(page.subList(Math.min(from, page.size()), Math.min(from + ItemAdapter.PAGE, page.size())));
                cb.a(0, null, spending ? new cy(page) : new cp(page));
            }
        });
    }
}
