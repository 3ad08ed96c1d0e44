/*
 * Provides static helpers plus an abstract base class. Broker addresses are grouped under a host
 * key that is trimmed, lowercased and stripped of one trailing dot. buildHostSplit and
 * filterFailedUrls reorder addresses group by group on those keys, and buildHostSplit joins
 * per-host costs through normalizeHostKeys, which builds keys the same way. normalizeHost turns a
 * host string into one canonical form and calls parseIpv6 for any input containing a colon.
 * serverPicker, VpnPermissionRequest and StatusIndicator emit UI through a composer and finish by
 * storing a restart object on the current scope when there is one. The abstract members let
 * subclasses supply boundary lookup, which d, e, g and h build on, and compare-and-set operations.
 */
package app.vpn2;

import B0.e_2;

import D.A1_2;
import D.b0_2;

import G.W_2;
import G.n0;
import G.p_2;
import G.s0;

import K1.B;

import L0.n_2;

import N1.b_2;
import N1.g_2;
import N1.h_2;

import S.o_2;

import kotlin.jvm.internal.Intrinsics;

import Z.q_2;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.net.HostComparator;
import app.net.HostCost;
import app.geom.HostCostEntry;
import app.net.KeyComparator;

import app.indicator.IndicatorDrawer;
import app.indicator.StatusIndicatorRestart;

import broker.BrokerAddress;

import app.permission.PermissionRequestRestart;
import app.permission.PermissionResultCallback;

import app.ui.HeroListContent;

import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppSpacing;
import app.theme.AppThemeLocals;
import app.theme.AppTypography;
import app.theme.PermissionComponents;

import app.util.EdgeLabel;
import app.util.LabelFactory;

import app.vertex.decode.CoroutineScopeHolder;
import app.vertex.decode.ScopeHolderMode;

import i2.C_2;
import kotlinx.coroutines.Dispatchers;
import i2.q0_2;

import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import n2.c_2;

import o0.F_2;

import okhttp3.internal.Util;

import okio.Buffer;

import q0.Y_2;

import q1.H_2;

import r.M_2;
import r.N_2;
import r.O_2;
import r.k_2;

/**
 * Subclasses implement e_2 by supplying previousBoundary and nextBoundary, which d, e, g and h
 * call. The static helpers need no instance.
 */
public abstract class VpnUtils implements e_2 {
    public static f0.e_2 first;
    public static f0.e_2 second;
    public static Thread thread;

    public static final boolean areIntsEqual(int a, int b) {
        return a == b;
    }

    /**
     * Returns the element itself when its key equals key under Intrinsics.areEqual, and null
     * otherwise. Only key is checked for null.
     */
    public static g_2 filterByKey(g_2 element, h_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * size holds two float bit patterns, the first in the high 32 bits and the second in the low
     * 32. Each half is divided by 2 and passed to B.h. For example, halves reading 100f and 40f
     * become 50f and 20f. The one sentinel value compared first is rejected as unspecified before
     * any unpacking happens.
     */
    public static final long halveSize(long size) {
        if (size == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return B.h(Float.intBitsToFloat((int) (size >> 32)) / 2.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
    }

    // Groups the addresses by their normalized host, keeping the order in which hosts first appear.
    public static ArrayList groupUrlsByHost(List urls) {
        LinkedHashMap byHost = new LinkedHashMap<>();
        for (BrokerAddress url : (List<BrokerAddress>) urls) {
            String host = url.host;
            // A null host aborts the whole grouping with the exception Intrinsics throws, so no
            // partial result is returned.
            Intrinsics.checkNotNullParameter(host, "h");
            String lowerCased = StringsKt.trim((CharSequence) host).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCased, "toLowerCase(...)");
            // Example: " Example.COM. " becomes "example.com". removeSuffix strips only one
            // trailing dot, so "a.." keeps "a.".
            String hostKey = StringsKt.removeSuffix(lowerCased, ".");
            // Addresses whose hosts normalize to the same key share one list, and each list keeps
            // input order.
            Object group = byHost.get(hostKey);
            if (group == null) {
                group = new ArrayList<>();
                byHost.put(hostKey, group);
            }
            ((Collection) group).add(url);
        }
        // Each pair holds a host key and its address list. The LinkedHashMap keeps
        // first-appearance order, so hosts a, b, a give (a, [1st, 3rd]) then (b, [2nd]).
        ArrayList result = new ArrayList<>(byHost.size());
        for (Map.Entry entry : (Set<Map.Entry>) byHost.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            result.add(new kotlin.Pair(key, value));
        }
        return result;
    }

    /**
     * When the keys match, returns N1.j_2.a in place of the element. Otherwise returns the element
     * unchanged. filterByKey makes the opposite choice: it keeps the element on a match and gives
     * null on a miss.
     */
    public static N1.i_2 minusKey(g_2 element, h_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? N1.j_2.a : element;
    }

    /**
     * Re-keys a host-to-cost map using the same trim, lowercase and dot removal as
     * groupUrlsByHost. Each value goes through Number.intValue, so a Long or Double cost is
     * narrowed to int. When two raw hosts normalize to one key, the one iterated last overwrites
     * the other, and that order follows the input map's iteration.
     */
    public static HashMap normalizeHostKeys(Map hostMap) {
        HashMap result = new HashMap<>(hostMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) hostMap.entrySet()) {
            String host = (String) entry.getKey();
            Integer costMs = ((Number) entry.getValue()).intValue();
            Intrinsics.checkNotNullParameter(host, "h");
            String lowerCased = StringsKt.trim((CharSequence) host).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCased, "toLowerCase(...)");
            result.put(StringsKt.removeSuffix(lowerCased, "."), costMs);
        }
        return result;
    }

    /**
     * Orders addresses host by host from two per-host cost maps and returns them together with one
     * HostCostEntry per host. If afterCost is empty, the input order comes back unchanged with no
     * entries, whatever preCost holds. Otherwise each host lands in one of three buckets: both
     * costs known, only the pre cost known, or no pre cost. The buckets are then concatenated in
     * that order.
     */
    public static HostCost buildHostSplit(List originOrder, Map preCost, Map afterCost) {
        if (afterCost.isEmpty()) {
            List empty = CollectionsKt.emptyList();
            return new HostCost(originOrder, empty);
        }
        // These keys come from the same trim, lowercase and removeSuffix steps as groupUrlsByHost's
        // keys, so lookups by group host match.
        HashMap preByHost = normalizeHostKeys(preCost);
        HashMap afterByHost = normalizeHostKeys(afterCost);
        ArrayList bothCosts = new ArrayList<>();
        ArrayList preOnly = new ArrayList<>();
        ArrayList withoutPre = new ArrayList<>();
        // Each group goes into exactly one bucket, decided only by which of its two costs were
        // found.
        for (kotlin.Pair group : (ArrayList<kotlin.Pair>) groupUrlsByHost(originOrder)) {
            String host = (String) group.getFirst();
            List urlsInHost = (List) group.getSecond();
            Integer afterMs = (Integer) afterByHost.get(host);
            Integer preMs = (Integer) preByHost.get(host);
            // With no pre cost, a host goes last whether or not an after cost exists. Its entry
            // records hasAfter and the after value, or 0 when that is absent, and its total is 0.
            if (preMs == null) {
                boolean hasAfter = afterMs != null;
                int afterValue = afterMs != null ? afterMs.intValue() : 0;
                HostCostEntry entry = new HostCostEntry(host, false, 0, hasAfter, afterValue, 0);
                withoutPre.add(new kotlin.Pair(urlsInHost, entry));
                continue;
            }
            // Pre cost known but no after cost: the entry carries the pre value, with zeros for
            // after and total.
            if (afterMs == null) {
                int preValue = preMs;
                HostCostEntry entry = new HostCostEntry(host, true, preValue, false, 0, 0);
                preOnly.add(new kotlin.Pair(urlsInHost, entry));
                continue;
            }
            int preValue = preMs;
            int afterValue = afterMs;
            int preForTotal = preMs;
            // The total is after plus pre in int arithmetic. For example, pre 40 and after 25 give
            // 65. Sums beyond Integer.MAX_VALUE wrap to negative.
            int totalMs = afterMs.intValue() + preForTotal;
            HostCostEntry entry = new HostCostEntry(host, true, preValue, true, afterValue, totalMs);
            bothCosts.add(new kotlin.Pair(urlsInHost, entry));
        }
        // Only the both-costs bucket is sorted, by KeyComparator(1). sortedWith is stable, so ties
        // keep group order. The pre-only and without-pre buckets keep first-appearance order.
        List sortedBoth = CollectionsKt.sortedWith(bothCosts, new KeyComparator(1));
        int size = originOrder.size();
        ArrayList finalOrder = new ArrayList<>(size);
        ArrayList finalEntries = new ArrayList<>();
        // Buckets are emitted in the order both, pre-only, without-pre. Each group's addresses are
        // appended in their original relative order, and entries line up one per group in the same
        // sequence. Example: A (pre 10, after 5), B (pre 3) and C (none) yield A's addresses, then
        // B's, then C's.
        Iterator iterator = CollectionsKt.listOf(new List[]{sortedBoth, preOnly, withoutPre}).iterator();
        while (iterator.hasNext()) {
            for (kotlin.Pair pair : (List<kotlin.Pair>) iterator.next()) {
                List urls = (List) pair.getFirst();
                HostCostEntry entry = (HostCostEntry) pair.getSecond();
                CollectionsKt.toCollection(urls, finalOrder);
                finalEntries.add(entry);
            }
        }
        return new HostCost(finalOrder, finalEntries);
    }

    /**
     * Returns the element alone when context is N1.j_2.a, without calling anything on context.
     * Otherwise returns whatever context.i gives for the element and b_2.d. createBrokerEntry uses
     * this to join its dispatcher and job.
     */
    public static N1.i_2 plusContext(g_2 element, N1.i_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context != N1.j_2.a ? (N1.i_2) context.i(element, b_2.d) : element;
    }

    /**
     * Every address is kept; this method only reorders them. Groups come in host first-appearance
     * order, and inside each group the addresses are sorted by a HostComparator that wraps another
     * HostComparator built over the failed set.
     */
    public static ArrayList filterFailedUrls(List urls, List failed) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(failed, "failed");
        // Duplicates in failed collapse into one set element. An empty failed list still goes
        // through the same grouping and sorting.
        Set failedSet = CollectionsKt.toSet(failed);
        ArrayList groups = groupUrlsByHost(urls);
        ArrayList preserved = new ArrayList<>();
        for (kotlin.Pair group : (ArrayList<kotlin.Pair>) groups) {
            List urlsInHost = (List) group.getSecond();
            // A new pair of comparators is made for each group, and all of them share the one
            // failedSet.
            HostComparator failedFirst = new HostComparator(failedSet, 0);
            CollectionsKt.toCollection(CollectionsKt.sortedWith(urlsInHost, new HostComparator(failedFirst, 1)), preserved);
        }
        return preserved;
    }

    /**
     * Returns one holder per call, pairing url with DEFAULT mode and a scope from C_2.a. That
     * scope's context is p2.d_2.c joined with the job from C_2.b() through plusContext.
     */
    public static CoroutineScopeHolder createBrokerEntry(String url) {
        ScopeHolderMode mode = ScopeHolderMode.DEFAULT;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        p2.d_2 dispatcher = p2.d_2.c;
        q0_2 job = C_2.b();
        dispatcher.getClass();
        c_2 scope = C_2.a(plusContext(dispatcher, job));
        return new CoroutineScopeHolder(url, mode, scope);
    }

    /**
     * NaN is rejected. Otherwise Math.round rounds half up and clamps to the int range: 2.5f gives
     * 3, -2.5f gives -2, and positive infinity gives Integer.MAX_VALUE.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Works the same way as roundToInt for doubles, clamping to the long range. Negative infinity
     * gives Long.MIN_VALUE.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Sets a ForegroundColorSpan from start to end, converting the color with q_2.C. For the
     * unspecified value no span is added, and any span already on that range stays.
     */
    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        // 16L marks an unspecified color.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(q_2.C(color)), start, end, 33);
        }
    }

    /**
     * Reads the unit type with L0.m_2.b and handles two cases. For the first type it adds an
     * AbsoluteSizeSpan in pixels (the dip flag is false), sized from density.W(textUnit) through
     * roundToInt, which throws on NaN. For the second type it adds a RelativeSizeSpan with the
     * factor from L0.m_2.c. Any other type leaves the text without a size span.
     */
    public static final void applyTextUnit(Spannable spannable, long textUnit, L0.b_2 density, int start, int end) {
        long type = L0.m_2.b(textUnit);
        if (n_2.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(roundToInt(density.W(textUnit)), false), start, end, 33);
        } else if (n_2.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(L0.m_2.c(textUnit)), start, end, 33);
        }
    }

    /**
     * Returns a canonical host, or null when the input cannot be read as one. Input with a colon
     * is parsed as IPv6 and written back in compressed lowercase hex. Input without a colon is
     * converted with IDN.toASCII and lowercased with Locale.US, then rejected if any character
     * falls outside the allowed range.
     */
    public static final String normalizeHost(String host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        boolean hasColon = StringsKt.contains(host, ":", false);
        int index = 0;
        String result = null;
        int longestRunStart = -1;
        if (hasColon) {
            InetAddress address;
            // Brackets are stripped only as a matching pair. "[::1" keeps its bracket, and
            // parseIpv6 returns null because '[' is not a hex digit.
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                address = parseIpv6(1, host.length() - 1, host);
            } else {
                address = parseIpv6(0, host.length(), host);
            }
            // Null from parseIpv6 means the text is malformed, for example two "::" or a group of
            // more than four hex digits.
            if (address == null) {
                return null;
            }
            byte[] bytes = address.getAddress();
            if (bytes.length == 16) {
                // Find the longest run of zero groups so it can be written as "::".
                int longestRunLength = 0;
                int runEnd;
                // Each pass measures one run of zero 16-bit groups starting at runStart. The next
                // pass starts one group past the run's end, which skips the nonzero group that
                // ended it. Only runs of at least two groups (4 bytes) qualify, and because the
                // test is strictly greater, the first of two equally long runs wins.
                for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunStart = runStart;
                        longestRunLength = runLength;
                    }
                }
                Buffer buffer = new Buffer();
                // Example: 2001:db8:0:0:0:0:0:1 has a 10-byte zero run starting at byte 4 and
                // prints as "2001:db8::1". An all-zero address prints as "::", because a second
                // colon is written when the run reaches byte 16. A leading run such as ::1 prints
                // as "::1".
                while (index < bytes.length) {
                    if (index == longestRunStart) {
                        buffer.writeByte(58);
                        index += longestRunLength;
                        if (index == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (index > 0) {
                        buffer.writeByte(58);
                    }
                    byte high = bytes[index];
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    // Each group prints as its big-endian 16-bit value in hex without leading
                    // zeros. For example, bytes 0x0d and 0xb8 give "db8", and a zero group outside
                    // the chosen run prints as "0".
                    buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | bytes[index + 1] & 0xff);
                    index += 2;
                }
                return buffer.readUtf8();
            }
            if (bytes.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return address.getHostAddress();
        }
        try {
            // IDN.toASCII converts Unicode labels to their ASCII form. It throws
            // IllegalArgumentException for input it rejects, and the catch below turns that into a
            // null result.
            String ascii = IDN.toASCII(host);
            Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCased = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCased, "this as java.lang.String).toLowerCase(locale)");
            if (lowerCased.length() == 0) {
                return null;
            }
            int length = lowerCased.length();
            // Rejects the whole host at the first character that is 31 or below, 127 or above, or
            // one of space, '#', '%', '/', ':', '?', '@', '[', '\\' and ']'. At that point result
            // is still null, so null is returned.
            for (int i = 0; i < length; i++) {
                char ch = lowerCased.charAt(i);
                if (Intrinsics.compare(ch, 31) <= 0 || Intrinsics.compare(ch, 127) >= 0
                        || StringsKt.indexOf(" #%/:?@[\\]", ch, 0, false) != -1) {
                    return result;
                }
            }
            result = lowerCased;
        } catch (IllegalArgumentException e) {
            // Not a valid IDN host; falls through to return null.
        }
        return result;
    }

    /**
     * Splits value into its high and low 32-bit ints. Java widens each to float by numeric value,
     * not by bit pattern, before packFloats stores their raw float bits. For example,
     * 0x0000000300000005 becomes 3.0f and 5.0f packed. Ints larger than 2^24 in magnitude can lose
     * precision in that widening.
     */
    public static final long repackLong(long value) {
        return packFloats((int) (value >> 32), (int) (value & 0xffffffffL));
    }

    /**
     * Uses the same layout as packFloats: first's raw bits go in the high 32 and second's in the
     * low 32. The low half is masked so a negative bit pattern does not sign-extend over the high
     * half.
     */
    public static final long packFloatsRaw(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int marker = Y.a_2.b;
        return packed;
    }

    /**
     * Reads display density and fontScale from the context's resources. It pairs them with the
     * converter M0.b_2.a returns for that fontScale, falling back to a new L0.l_2 over fontScale
     * when that is null.
     */
    public static final L0.d_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        M0.a_2 converter;
        return new L0.d_2(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = M0.b_2.a(fontScale)) == null ? new L0.l_2(fontScale) : converter);
    }

    /**
     * high goes in the top 32 bits and low in the bottom 32. Masking low stops its sign from
     * spreading upward, so packInts(1, -1) is 0x00000001FFFFFFFF rather than -1.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Emits a card with two rows, one for the broker choice and one for the exit choice. Each row
     * has a sized box, a label, a title, an optional caption and a trailing b0_2.a element. The
     * rows pass enabled = !locked along with onBrokerClick or onExitClick. The changed and
     * changed1 ints carry per-argument state from the caller, and for arguments whose slot is
     * empty the composer is asked. Whether the body ran or was skipped, a HeroListContent holding
     * every argument is stored on the scope when one exists.
     */
    public static final void serverPicker(String selectedBroker, List availableBrokers, String selectedExit,
            List availableExits, Map exitNames, String autoExitCode, String autoBroker, boolean locked,
            W1.a_2 onBrokerClick, W1.a_2 onExitClick, o_2 modifier, p_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(selectedBroker, "selectedBroker");
        Intrinsics.checkNotNullParameter(availableBrokers, "availableBrokers");
        Intrinsics.checkNotNullParameter(selectedExit, "selectedExit");
        Intrinsics.checkNotNullParameter(availableExits, "availableExits");
        composer.T(1830918950);
        int dirty;
        // Each argument owns a two-bit slot in changed: 6 for the first, 0x30 for the second, and
        // each later slot shifted left by 3. An empty slot is filled with the higher bit when
        // composer.g, i or h returns true and with the lower bit when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(selectedBroker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(availableBrokers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selectedExit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(availableExits) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(exitNames) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(autoExitCode) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(autoBroker) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(locked) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.i(onBrokerClick) ? 67108864 : 33554432;
        }
        // onExitClick takes the tenth slot of dirtyAll. The eleventh argument, modifier, goes into
        // the first slot of dirty1, which starts from changed1.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.i(onExitClick) ? 536870912 : 268435456) : dirty;
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.g(modifier) ? 4 : 2) : changed1;
        // Skip when no input changed and the composer allows skipping.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // colors is read once from AppThemeLocals.LocalColors and reused for every text,
            // border and background below.
            AppColors colors = (AppColors) composer.l(AppThemeLocals.LocalColors);
            // Auto mode is chosen only by the exact literal "auto", because equals is
            // case-sensitive; "Auto" takes the host branch instead.
            boolean isAutoBroker = selectedBroker.equals("auto");
            String exitTitle = "Auto";
            String brokerSubtitle;
            String brokerTitle;
            if (isAutoBroker) {
                // The auto broker's title is appended only when autoBroker is non-null and isBlank
                // is false for it. Otherwise the title is plain "Auto".
                if (autoBroker != null && !StringsKt.isBlank(autoBroker)) {
                    brokerTitle = "Auto \u00b7 ".concat(LabelFactory.createVertexLabel(0, autoBroker).shortName);
                } else {
                    brokerTitle = "Auto";
                }
                brokerSubtitle = null;
            } else {
                // A specific broker shows the host LabelFactory.extractHost finds, or the raw
                // selectedBroker when that is null. The caption is the code of a label built from
                // that host's index in distinctHosts(availableBrokers). When the host is absent
                // the index is 0, so an unknown host shares index 0 with the first one.
                brokerTitle = LabelFactory.extractHost(selectedBroker);
                if (brokerTitle == null) {
                    brokerTitle = selectedBroker;
                }
                int brokerIndex = LabelFactory.distinctHosts(availableBrokers).indexOf(brokerTitle);
                brokerSubtitle = LabelFactory.createVertexLabel(brokerIndex < 0 ? 0 : brokerIndex, brokerTitle).code;
            }
            String exitSubtitle;
            if (selectedExit.equals("auto")) {
                // The auto exit title gains the uppercased autoExitCode only when that code is
                // non-null, non-blank and not the literal "auto". For example, "de" gives "Auto ·
                // DE". Otherwise the title stays "Auto", and auto mode has no caption.
                if (autoExitCode != null && !StringsKt.isBlank(autoExitCode) && !autoExitCode.equals("auto")) {
                    String upperCode = autoExitCode.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
                    exitTitle = "Auto \u00b7 ".concat(upperCode);
                }
                exitSubtitle = null;
            } else {
                // A specific exit takes its display and code from an EdgeLabel built from the
                // code, its index in availableExits (0 when absent) and its exitNames entry. That
                // entry is null when the map has no such key.
                int exitIndex = availableExits.indexOf(selectedExit);
                EdgeLabel exitLabel = LabelFactory.createEdgeLabel(selectedExit, exitIndex < 0 ? 0 : exitIndex,
                        (String) exitNames.get(selectedExit));
                exitTitle = exitLabel.display;
                exitSubtitle = exitLabel.code;
            }
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The card modifier is built by wrapping step by step: FillElement, then the shape
            // from cardRadius, then the surface color, then a 0.5-wide outline in the same shape.
            // Each step wraps the one before it, so reordering them changes what is drawn and
            // clipped.
            o_2 filled = modifier.j(fillElement);
            float cornerRadius = AppShapes.cardRadius;
            o_2 clipped = a.a_2.s(filled, u.e_2.a(cornerRadius));
            long surfaceColor = colors.surface;
            C2.d_2 rectangle = q_2.a;
            o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, surfaceColor, rectangle);
            float borderWidth = (float) 0.5;
            u.d_2 cardShape = u.e_2.a(cornerRadius);
            long outlineColor = colors.outline;
            // While locked, the card gets 0.55 instead of 1.0, and the enabled flag below is
            // false for both rows.
            o_2 cardModifier = H2.l_2.B(i1.o_2.n(borderWidth, outlineColor, withBackground, cardShape), locked ? 0.55F : 1.0F);
            r.d_2 columnArrangement = k_2.c;
            S.e_2 startAlignment = S.b_2.n;
            r.t_2 columnPolicy = r.r_2.a(columnArrangement, startAlignment, composer, 0);
            int columnHash = composer.P;
            n0 columnLocals = composer.n();
            o_2 columnModifier = S.a_2.d(composer, cardModifier);
            q0.j_2.u.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            // Each layout node below follows the same sequence. It takes a policy, composer.P,
            // locals and a modifier, calls composer.V(), then either composer.m(nodeFactory) when
            // composer.O_3 is set or composer.e0() otherwise. It then writes policy, locals and
            // modifier through G.d_2.P, and writes the hash only when O_3 is set or the value read
            // back differs. Keep this order and keep the calls paired when adding nodes.
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            q0.h_2 setPolicy = q0.i_2.e;
            G.d_2.P(composer, setPolicy, columnPolicy);
            q0.h_2 setLocals = q0.i_2.d;
            G.d_2.P(composer, setLocals, columnLocals);
            q0.h_2 setHash = q0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), columnHash)) {
                l.c_2.v(columnHash, composer, columnHash, setHash);
            }
            q0.h_2 setModifier = q0.i_2.c;
            G.d_2.P(composer, setModifier, columnModifier);
            S.f_2 centerVertically = S.b_2.l;
            S.l_2 baseModifier = S.l_2.a;
            r.b_2 rowArrangement = k_2.a;
            N_2 brokerRowPolicy = M_2.a(rowArrangement, centerVertically, composer, 48);
            int brokerRowHash = composer.P;
            n0 brokerRowLocals = composer.n();
            o_2 brokerRowModifier = S.a_2.d(composer, baseModifier);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, brokerRowPolicy);
            G.d_2.P(composer, setLocals, brokerRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), brokerRowHash)) {
                l.c_2.v(brokerRowHash, composer, brokerRowHash, setHash);
            }
            G.d_2.P(composer, setModifier, brokerRowModifier);
            O_2 rowScope = O_2.a;
            float cardPadding = AppSpacing.cardPadding;
            o_2 brokerIconPadding = androidx.compose.foundation.layout.b_2.g(baseModifier, cardPadding, 0.0F, 0.0F, 0.0F, 14);
            float iconSize = 28;
            o_2 brokerIconBox = androidx.compose.foundation.layout.c_2.j(brokerIconPadding, iconSize);
            S.g_2 topStart = S.b_2.a;
            F_2 brokerIconPolicy = r.o_2.e(topStart, false);
            int brokerIconHash = composer.P;
            n0 brokerIconLocals = composer.n();
            o_2 brokerIconModifier = S.a_2.d(composer, brokerIconBox);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, brokerIconPolicy);
            G.d_2.P(composer, setLocals, brokerIconLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), brokerIconHash)) {
                l.c_2.v(brokerIconHash, composer, brokerIconHash, setHash);
            }
            G.d_2.P(composer, setModifier, brokerIconModifier);
            // The 28-sized box holds H2.l_2.q with 22; the exit row uses H2.l_2.s in the matching
            // spot. The composer.q(true) that follows ends that box before the clickable content
            // starts.
            H2.l_2.q(null, 22, null, composer, 48);
            composer.q(true);
            // The clickable part takes the row's weight through O_2.a. It is padded 14 on the
            // vertical sides and cardPadding on one side, and it receives enabled = !locked
            // together with onBrokerClick.
            o_2 brokerWeighted = O_2.a(rowScope);
            boolean enabled = !locked;
            o_2 brokerClickable = androidx.compose.foundation.a_2.e(brokerWeighted, enabled, null, onBrokerClick, 6);
            float verticalPadding = 14;
            o_2 brokerContentPadding = androidx.compose.foundation.layout.b_2.g(brokerClickable, 0.0F, verticalPadding, cardPadding, verticalPadding, 1);
            N_2 brokerContentPolicy = M_2.a(rowArrangement, centerVertically, composer, 48);
            int brokerContentHash = composer.P;
            n0 brokerContentLocals = composer.n();
            o_2 brokerContentModifier = S.a_2.d(composer, brokerContentPadding);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, brokerContentPolicy);
            G.d_2.P(composer, setLocals, brokerContentLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), brokerContentHash)) {
                l.c_2.v(brokerContentHash, composer, brokerContentHash, setHash);
            }
            G.d_2.P(composer, setModifier, brokerContentModifier);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, verticalPadding));
            o_2 brokerTextWeighted = O_2.a(rowScope);
            float textSpacing = 2;
            r.t_2 brokerTextPolicy = r.r_2.a(new r.h_2(textSpacing), startAlignment, composer, 6);
            int brokerTextHash = composer.P;
            n0 brokerTextLocals = composer.n();
            o_2 brokerTextModifier = S.a_2.d(composer, brokerTextWeighted);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, brokerTextPolicy);
            G.d_2.P(composer, setLocals, brokerTextLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), brokerTextHash)) {
                l.c_2.v(brokerTextHash, composer, brokerTextHash, setHash);
            }
            G.d_2.P(composer, setModifier, brokerTextModifier);
            z0.F_2 labelStyle = AppTypography.label;
            A1_2.b("Vertex", null, colors.textLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0,
                    65530);
            // A blank title shows an em dash instead. This covers a blank selectedBroker when
            // extractHost returns null. exitTitle below has no such fallback.
            String brokerText = StringsKt.isBlank(brokerTitle) ? "\u2014" : brokerTitle;
            z0.F_2 valueStyle = AppTypography.value;
            A1_2.b(brokerText, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, valueStyle, composer, 0, 3120,
                    55290);
            composer.q(true);
            // The caption appears only when brokerSubtitle is non-null, which the auto branch
            // never gives. composer.R with its fixed key and composer.q(false) bracket exactly
            // this conditional block and must stay paired.
            composer.R(-1045813739);
            if (brokerSubtitle != null) {
                z0.F_2 captionStyle = AppTypography.caption;
                A1_2.b(brokerSubtitle, androidx.compose.foundation.layout.b_2.g(baseModifier, 0.0F, 0.0F, 8, 0.0F, 11), colors.textSecondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
            }
            composer.q(false);
            b0_2.a(H2.l_2.O(), null, null, colors.textSecondary, composer, 48, 4);
            // composer.q(true) appears once for each node begun with composer.V(), in reverse
            // order of starting. These two follow the broker content row and then the broker row,
            // and the text column was already ended after the title.
            composer.q(true);
            composer.q(true);
            // Between the rows, the column gets a FillElement-based box with 56 as its first
            // padding value and borderWidth passed to c_2.b, painted with outlineColor.
            r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.g(fillElement,
                    56, 0.0F, 0.0F, 0.0F, 14), borderWidth), outlineColor, rectangle), composer, 0);
            N_2 exitRowPolicy = M_2.a(rowArrangement, centerVertically, composer, 48);
            int exitRowHash = composer.P;
            n0 exitRowLocals = composer.n();
            o_2 exitRowModifier = S.a_2.d(composer, baseModifier);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, exitRowPolicy);
            G.d_2.P(composer, setLocals, exitRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), exitRowHash)) {
                l.c_2.v(exitRowHash, composer, exitRowHash, setHash);
            }
            G.d_2.P(composer, setModifier, exitRowModifier);
            o_2 exitIconBox = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.g(baseModifier, cardPadding, 0.0F,
                    0.0F, 0.0F, 14), iconSize);
            F_2 exitIconPolicy = r.o_2.e(topStart, false);
            int exitIconHash = composer.P;
            n0 exitIconLocals = composer.n();
            o_2 exitIconModifier = S.a_2.d(composer, exitIconBox);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, exitIconPolicy);
            G.d_2.P(composer, setLocals, exitIconLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), exitIconHash)) {
                l.c_2.v(exitIconHash, composer, exitIconHash, setHash);
            }
            G.d_2.P(composer, setModifier, exitIconModifier);
            H2.l_2.s(null, 22, null, composer, 48);
            composer.q(true);
            // Built the same way as brokerContentPadding, but the handler is onExitClick. The same
            // enabled flag means both rows follow locked together.
            o_2 exitContentPadding = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.e(O_2.a(rowScope), enabled, null,
                    onExitClick, 6), 0.0F, verticalPadding, cardPadding, verticalPadding, 1);
            N_2 exitContentPolicy = M_2.a(rowArrangement, centerVertically, composer, 48);
            int exitContentHash = composer.P;
            n0 exitContentLocals = composer.n();
            o_2 exitContentModifier = S.a_2.d(composer, exitContentPadding);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, exitContentPolicy);
            G.d_2.P(composer, setLocals, exitContentLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), exitContentHash)) {
                l.c_2.v(exitContentHash, composer, exitContentHash, setHash);
            }
            G.d_2.P(composer, setModifier, exitContentModifier);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, verticalPadding));
            o_2 exitTextWeighted = O_2.a(rowScope);
            r.t_2 exitTextPolicy = r.r_2.a(new r.h_2(textSpacing), startAlignment, composer, 6);
            int exitTextHash = composer.P;
            n0 exitTextLocals = composer.n();
            o_2 exitTextModifier = S.a_2.d(composer, exitTextWeighted);
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, setPolicy, exitTextPolicy);
            G.d_2.P(composer, setLocals, exitTextLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), exitTextHash)) {
                l.c_2.v(exitTextHash, composer, exitTextHash, setHash);
            }
            G.d_2.P(composer, setModifier, exitTextModifier);
            A1_2.b("Edge", null, colors.textLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0,
                    65530);
            A1_2.b(exitTitle, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, valueStyle, composer, 0, 3120,
                    55290);
            composer.q(true);
            // Brackets the exit caption like the broker one, with its own fixed key. exitSubtitle
            // is null in auto mode, so nothing is emitted between the two calls then.
            composer.R(-1045754127);
            if (exitSubtitle != null) {
                z0.F_2 captionStyle = AppTypography.caption;
                A1_2.b(exitSubtitle, androidx.compose.foundation.layout.b_2.g(baseModifier, 0.0F, 0.0F, 8, 0.0F, 11), colors.textSecondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
            }
            composer.q(false);
            b0_2.a(H2.l_2.O(), null, null, colors.textSecondary, composer, 48, 4);
            composer.q(true);
            composer.q(true);
            // This third call follows the column that holds both rows and the divider. The last
            // three calls end the exit content row, the exit row and then the column.
            composer.q(true);
        }
        // composer.s() can return null, and then nothing is stored. Otherwise HeroListContent gets
        // the caller's original changed and changed1 values, not the computed dirty bits.
        s0 scope = composer.s();
        if (scope != null) {
            scope.d = new HeroListContent(selectedBroker, availableBrokers, selectedExit, availableExits, exitNames,
                    autoExitCode, autoBroker, locked, onBrokerClick, onExitClick, modifier, changed, changed1);
        }
    }

    /**
     * Packs first's raw float bits in the high half and second's in the low half, with the low
     * half masked so its sign bit stays in the bottom 32. Example: (1.0f, 2.0f) gives
     * 0x3F80000040000000. halveSize reads this same layout.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Shows PermissionComponents.PermissionCard for a state from H2.d_2.X, built with no inputs, a
     * saver over r1.q_2.b and a restorer on the Context, and a factory read from the composer. The
     * factory is rebuilt as a Y_2 over the Context only when the Context differs or the read gives
     * G.l_2.a. The whole body is skipped when the one argument's slot reads 2 and composer.y()
     * returns true.
     */
    public static final void VpnPermissionRequest(W1.a_2 onRequestVpnPermission, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onRequestVpnPermission, "onRequestVpnPermission");
        composer.T(-612354635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onRequestVpnPermission) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            H_2[] noInputs = new H_2[0];
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = Arrays.copyOf(noInputs, 0);
            r1.q_2 saveKey = r1.q_2.b;
            r0.N_2 restorer = new r0.N_2(context, 5);
            x.s_2 defaultSaver = P.n_2.a;
            x.s_2 saver = new x.s_2(8, saveKey, restorer);
            boolean contextChanged = composer.i(context);
            Object factory = composer.H();
            W_2 empty = G.l_2.a;
            if (contextChanged || factory == empty) {
                factory = new Y_2(context, 5);
                composer.b0(factory);
            }
            q1.B permissionState = (q1.B) H2.d_2.X(inputs, saver, (W1.a_2) factory, composer, 0, 4);
            composer.R(-14545032);
            // invalid is also true when dirty's first slot holds 4, the value set when
            // onRequestVpnPermission differs. That way the callback is rebuilt with the new
            // handler as well as with a new state.
            boolean invalid = composer.i(permissionState) | (dirty & 0xe) == 4;
            Object callback = composer.H();
            if (invalid || callback == empty) {
                callback = new PermissionResultCallback(0, permissionState, onRequestVpnPermission);
                composer.b0(callback);
            }
            W1.c_2 onResult = (W1.c_2) callback;
            composer.q(false);
            // Only the state and onResult are passed; every other object slot of PermissionCard is
            // given null.
            PermissionComponents.PermissionCard(permissionState, null, null, null, null, null, null, null, null, onResult, composer, 48, 0);
        }
        s0 scope = composer.s();
        if (scope != null) {
            // The restart object receives the caller's changed value, not dirty, and 0 as its last
            // argument.
            scope.d = new PermissionRequestRestart(onRequestVpnPermission, changed, 0);
        }
    }

    /**
     * Draws two layers in a box sized size + 14: an area of size + 12 drawn by IndicatorDrawer
     * with 0, and an area of size drawn by IndicatorDrawer with 1. Both take the theme colors.
     * Before use, modifier is set to S.l_2.a, and that value goes into StatusIndicatorRestart.
     */
    public static final void StatusIndicator(int size, int changed, p_2 composer, o_2 modifier) {
        composer.T(1482159777);
        // changed | 6 fills the first slot. Only size's slot is queried, getting 32 or 16
        // depending on composer.e(size). The body is skipped when the masked result is 18 and
        // composer.y() returns true.
        int dirty = changed | 6;
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(size) ? 32 : 16) : dirty) & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            modifier = S.l_2.a;
            AppColors colors = (AppColors) composer.l(AppThemeLocals.LocalColors);
            // Example: size 10 gives an outer box of 24, a first layer of 22 and a second layer of
            // 10.
            o_2 outerSize = androidx.compose.foundation.layout.c_2.g(modifier, size + 14);
            F_2 boxPolicy = r.o_2.e(S.b_2.e, false);
            int boxHash = composer.P;
            n0 boxLocals = composer.n();
            o_2 boxModifier = S.a_2.d(composer, outerSize);
            q0.j_2.u.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            G.d_2.P(composer, q0.i_2.e, boxPolicy);
            G.d_2.P(composer, q0.i_2.d, boxLocals);
            q0.h_2 setHash = q0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), boxHash)) {
                l.c_2.v(boxHash, composer, boxHash, setHash);
            }
            G.d_2.P(composer, q0.i_2.c, boxModifier);
            o_2 ringSize = androidx.compose.foundation.layout.c_2.g(modifier, size + 12);
            composer.R(1619817254);
            // Each drawer is read back from the composer and replaced only when composer.g(colors)
            // returns true or the read gives G.l_2.a. A colors change therefore rebuilds both
            // drawers, each in its own group.
            boolean colorsChanged = composer.g(colors);
            Object ringDraw = composer.H();
            W_2 empty = G.l_2.a;
            if (colorsChanged || ringDraw == empty) {
                ringDraw = new IndicatorDrawer(colors, 0);
                composer.b0(ringDraw);
            }
            W1.c_2 drawRing = (W1.c_2) ringDraw;
            composer.q(false);
            // The 0 drawer is emitted before the 1 drawer, so inside the box the size-sized layer
            // comes second in child order.
            i1.u_2.a(ringSize, drawRing, composer, 0);
            o_2 dotSize = androidx.compose.foundation.layout.c_2.g(modifier, size);
            composer.R(1619835796);
            boolean colorsChangedForDot = composer.g(colors);
            Object dotDraw = composer.H();
            if (colorsChangedForDot || dotDraw == empty) {
                dotDraw = new IndicatorDrawer(colors, 1);
                composer.b0(dotDraw);
            }
            W1.c_2 drawDot = (W1.c_2) dotDraw;
            composer.q(false);
            i1.u_2.a(dotSize, drawDot, composer, 0);
            composer.q(true);
        }
        s0 scope = composer.s();
        if (scope != null) {
            scope.d = new StatusIndicatorRestart(modifier, size, changed);
        }
    }

    /**
     * Throws IllegalArgumentException unless text has '-' at index. charAt throws
     * StringIndexOutOfBoundsException first when index lies outside text.
     */
    public static final void checkHyphen(int index, String text) {
        if (text.charAt(index) != '-') {
            String message = "Expected '-' (hyphen) at index 8, but was " + text.charAt(index);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Returns false unless both node.a_3.n_3 and coordinates.M.n_3 are true. Otherwise the box
     * runs from the offset coordinates.R(0L) returns, extended by the packed int width (high half)
     * and height (low half), with all edges inclusive. Example: top-left (10, 20) and size 30 by
     * 40 accept x from 10 to 40 and y from 20 to 60.
     */
    public static final boolean isPointInside(V.e_2 node, long point) {
        boolean attached = ((S.n_2) node).a_3.n_3;
        boolean inside = false;
        if (attached) {
            q0.t_2 coordinates = (q0.t_2) q0.f_2.s(node).y.c;
            if (coordinates.M.n_3) {
                long size = coordinates.c;
                long topLeft = coordinates.R(0L);
                float left = Y.c_2.d(topLeft);
                float top = Y.c_2.e(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Y.c_2.d(point);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Y.c_2.e(point);
                    if (top <= y && y <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    // Writes each low byte of value as two hex characters, filling dest backwards from offset + count * 2.
    public static final void writeShortsToBytes(long value, byte[] dest, int offset, int count) {
        // Example: value 0xABCD with count 2 and offset 0 writes "cd" into dest[2..3], then "ab"
        // into dest[0..1]. Each table entry keeps the first hex character in bits 8 to 15 and the
        // second in bits 0 to 7. dest needs at least offset + 2 * count entries, and bytes of
        // value beyond count are ignored.
        int position = count * 2 + offset;
        for (int i = 0; i < count; i++) {
            int hexPair = kotlin.text.HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[(int) (0xffL & value)];
            dest[position - 1] = (byte) hexPair;
            position -= 2;
            dest[position] = (byte) (hexPair >> 8);
            value >>= 8;
        }
    }

    /**
     * Returns true at the first character that is 128 or above or that Character.isLetter accepts,
     * so plain ASCII letters count too. Examples: "abc" gives true, "123" gives false, and an
     * empty string gives false.
     */
    public static final boolean hasNonAsciiLetter(String text) {
        boolean found = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Intrinsics.compare(ch, 128) >= 0 || Character.isLetter(ch)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * With a shape, a W.a_2 layer with mode 0 and clip true is always added. Without a shape, a
     * layer with mode 3 and clip false is added only when elevation compares above 0, and the
     * modifier is otherwise returned as is. Float.compare ranks NaN above 0, so a NaN elevation
     * still adds the layer, while 0, -0f and negative values do not.
     */
    public static final o_2 applyBorder(o_2 modifier, float elevation, u.d_2 shape) {
        int mode;
        boolean clip;
        if (shape != null) {
            mode = 0;
            clip = true;
        } else {
            clip = false;
            mode = 3;
        }
        float zero = 0;
        return Float.compare(elevation, zero) > 0 && Float.compare(elevation, zero) > 0 || clip
                ? androidx.compose.ui.graphics.a_2.a(modifier, new W.a_2(elevation, elevation, mode, shape, clip)) : modifier;
    }

    /**
     * Two identical references, including two nulls, are equal before compareTo is reached. null
     * sorts before any non-null value, so (null, 5) gives -1 and (5, null) gives 1.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * All four edges are inclusive, so a point on the border counts. a_3 and b act as the low
     * bounds for x and y, and c and d as the high bounds.
     */
    public static final boolean rectContains(Y.d_2 rect, float x, float y) {
        float left = rect.a_3;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    /**
     * toIndex equal to size is allowed, as an exclusive end. A negative toIndex is not checked
     * here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // Parses the IPv6 text between start and end, with an optional embedded IPv4 suffix; null when invalid.
    public static final InetAddress parseIpv6(int start, int end, String input) {
        try {
            byte[] address = new byte[16];
            // offset is the next byte of address to fill. compressStart is the byte position just
            // after a "::". groupStart is where the current group's text begins.
            int offset = 0;
            int compressStart = -1;
            int groupStart = -1;
            while (start < end) {
                // Text still remaining after 16 bytes are filled means too many groups, so null is
                // returned.
                if (offset == 16) {
                    return null;
                }
                int afterColons = start + 2;
                // A "::" advances offset by 2 before compressStart is recorded, so it always
                // stands for at least one zero group. A second "::" anywhere gives null.
                if (afterColons <= end && StringsKt.startsWith(input, "::", start, false)) {
                    if (compressStart != -1) {
                        return null;
                    }
                    offset += 2;
                    if (afterColons == end) {
                        compressStart = offset;
                        break;
                    }
                    compressStart = offset;
                    groupStart = afterColons;
                } else {
                    // After the first group, each group must be preceded by ':'. A '.' instead
                    // means the group just read was the first IPv4 octet, so offset goes back 2
                    // bytes and the text from groupStart is reread as dotted decimal, which must
                    // run to end.
                    if (offset != 0) {
                        if (!StringsKt.startsWith(input, ":", start, false)) {
                            if (StringsKt.startsWith(input, ".", start, false)) {
                                int v4Offset;
                                int v4Start = v4Offset = offset - 2;
                                int digitsEnd;
                                for (; groupStart < end; groupStart = digitsEnd) {
                                    if (v4Offset == 16) {
                                        return null;
                                    }
                                    if (v4Offset != v4Start) {
                                        if (input.charAt(groupStart) != '.') {
                                            return null;
                                        }
                                        groupStart++;
                                    }
                                    // Each octet is decimal digits no greater than 255, with no
                                    // leading zero. "0" alone is accepted, but in "01" the '1'
                                    // follows a completed 0 and gives null. "256" fails once the
                                    // value passes 255.
                                    int octet = 0;
                                    for (digitsEnd = groupStart; digitsEnd < end; digitsEnd++) {
                                        char ch = input.charAt(digitsEnd);
                                        if (Intrinsics.compare(ch, 48) < 0 || Intrinsics.compare(ch, 57) > 0) {
                                            break;
                                        }
                                        if (octet == 0 && groupStart != digitsEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + ch - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitsEnd - groupStart == 0) {
                                        return null;
                                    }
                                    address[v4Offset] = (byte) octet;
                                    v4Offset++;
                                }
                                if (v4Offset == offset + 2) {
                                    offset += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        start++;
                    }
                    groupStart = start;
                }
                start = groupStart;
                int value = 0;
                for (; start < end; start++) {
                    // The group ends at the first character for which Util.parseHexDigit gives -1.
                    int digit = Util.parseHexDigit(input.charAt(start));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                // A group must have 1 to 4 hex digits. An empty group, such as a leading single
                // ':' or ":::", fails, and so do five or more digits. Example: "db8" is stored as
                // bytes 0x0d, 0xb8.
                int groupLength = start - groupStart;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = offset + 1;
                address[offset] = (byte) (value >>> 8 & 0xff);
                offset += 2;
                address[next] = (byte) (value & 0xff);
            }
            if (offset != 16) {
                // Fewer than 16 bytes is valid only when a "::" was seen.
                if (compressStart == -1) {
                    return null;
                }
                // Move the groups after "::" to the end and zero-fill the gap.
                int tailLength = offset - compressStart;
                // Example: "1::2" leaves 0x0001 in bytes 0 and 1, zero in bytes 2 and 3, and
                // 0x0002 in bytes 4 and 5 with compressStart 4. The tail moves to bytes 14 and 15,
                // and bytes 4 to 13 are zeroed.
                System.arraycopy(address, compressStart, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compressStart, 16 - offset + compressStart, (byte) 0);
            }
            // getByAddress does no name lookup. It returns an Inet4Address for IPv4-mapped input,
            // which normalizeHost handles.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // Any throwable, including the checked UnknownHostException that getByAddress
            // declares, is rethrown unchanged rather than turned into null.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final boolean isSameIndex(int a, int b) {
        return a == b;
    }

    public static final boolean isSameSize(int a, int b) {
        return a == b;
    }

    public static final boolean isSameCount(int a, int b) {
        return a == b;
    }

    /**
     * g treats -1 from this method as meaning no earlier boundary, and h reads nextBoundary's -1
     * the same way.
     */
    public abstract int previousBoundary(int offset);

    public abstract int nextBoundary(int offset);

    public abstract void setNext(P0.f_2 node, P0.f_2 next);

    public abstract void setThread(P0.f_2 node, Thread thread);

    /**
     * d forwards to nextBoundary and e to previousBoundary, with no extra checks.
     */
    @Override
    public int d(int offset) {
        return nextBoundary(offset);
    }

    @Override
    public int e(int offset) {
        return previousBoundary(offset);
    }

    /**
     * Returns the previous boundary only when another boundary lies before it; otherwise returns
     * -1. With boundaries at 0, 5 and 9, g(9) is 5 because 0 precedes 5. g(5) is -1 when
     * previousBoundary(0) gives -1.
     */
    @Override
    public int g(int offset) {
        int boundary = previousBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        return previousBoundary(boundary) == -1 ? -1 : boundary;
    }

    /**
     * Mirror of g. With boundaries at 0, 5 and 9, h(0) is 5 because 9 follows it. h(5) is -1 when
     * nextBoundary(9) gives -1.
     */
    @Override
    public int h(int offset) {
        int boundary = nextBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        return nextBoundary(boundary) == -1 ? -1 : boundary;
    }

    /**
     * Subclasses supply these compare-and-set operations on a P0.g_2, and each returns a boolean.
     * This class gives no implementation and calls none of them.
     */
    public abstract boolean compareAndSetHead(P0.g_2 future, P0.c_2 entry);

    public abstract boolean compareAndSetValue(P0.g_2 future, Object expect, Object update);

    public abstract boolean compareAndSetNodes(P0.g_2 future, P0.f_2 expect, P0.f_2 update);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // method never returns, and callers write "throw rethrowUnchecked(...)" only so that
        // Java's flow analysis sees the statement end.
        throw (T) thrown;
    }
}
