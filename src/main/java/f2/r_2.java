/*
 * Searches a CharSequence from a start index and returns a Pair of match index and match length,
 * or null if nothing matches. Kind 0 looks for any char of the char array in d, giving length 1;
 * other kinds look for any string of the List in d, giving that string's length. c turns on
 * case-insensitive comparison for both.
 */
package f2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class r_2 extends kotlin.jvm.internal.Lambda implements W1.e_2 {
    public final int b;
    public final Object d;
    public final boolean c;

    public r_2(int kind, Object target, boolean ignoreCase) {
        super(2);
        this.b = kind;
        this.d = target;
        this.c = ignoreCase;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                int index = StringsKt.indexOfAny(charSequence, (char[]) this.d, intValue, this.c);
                // A negative result from indexOfAny means no match, reported as null.
                if (index < 0) {
                    return null;
                }
                // Each char match covers one character, so the length is fixed at 1.
                return new kotlin.Pair(Integer.valueOf(index), 1);
            default:
                // Finds the first of the given strings at or after the start index; yields (index, length).
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence2, "$this$$receiver");
                List list = (List) this.d;
                boolean ignoreCase = this.c;
                // A case-sensitive search for exactly one string takes the indexOf shortcut below;
                // any other combination, including an empty list, scans position by position.
                if (ignoreCase || list.size() != 1) {
                    // A negative start is clamped to 0, and the range runs through length()
                    // inclusive, so with "abc" and start -2 the positions tried are 0 to 3.
                    int i = intValue2 >= 0 ? intValue2 : 0;
                    kotlin.ranges.IntProgression progression = new kotlin.ranges.IntRange(i, charSequence2.length());
                    boolean isString = charSequence2 instanceof String;
                    int last = progression.getLast();
                    int step = progression.getStep();
                    if (isString) {
                        // A start past the end makes the range empty, so no position is tried and
                        // null is returned.
                        if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                            while (true) {
                                Iterator it = list.iterator();
                                while (true) {
                                    // Candidates are tried in list order and the first match wins,
                                    // not the longest: with ["ab", "abc"] and "xabc", position 1
                                    // returns (1, 2).
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        String str = (String) next;
                                        // An empty string in the list matches at the first
                                        // position tried, giving (i, 0).
                                        if (StringsKt.regionMatches(str, 0, (String) charSequence2, i, str.length(), ignoreCase)) {
                                            obj2 = next;
                                            break;
                                        }
                                    } else {
                                        obj2 = null;
                                        break;
                                    }
                                }
                                String str2 = (String) obj2;
                                if (str2 != null) {
                                    return new kotlin.Pair(Integer.valueOf(i), Integer.valueOf(str2.length()));
                                }
                                // The loop ends after testing last; stepping uses the range's
                                // step, which is 1 for an IntRange.
                                if (i == last) {
                                    break;
                                }
                                i += step;
                            }
                        }
                    } else if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                        while (true) {
                            Iterator it2 = list.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    String str3 = (String) next2;
                                    if (StringsKt.regionMatchesImpl(str3, 0, charSequence2, i, str3.length(), ignoreCase)) {
                                        obj2 = next2;
                                        break;
                                    }
                                } else {
                                    obj2 = null;
                                    break;
                                }
                            }
                            String str5 = (String) obj2;
                            if (str5 != null) {
                                return new kotlin.Pair(Integer.valueOf(i), Integer.valueOf(str5.length()));
                            }
                            if (i == last) {
                                break;
                            }
                            i += step;
                        }
                    }
                } else if (list.size() == 0) {
                    throw new NoSuchElementException("List is empty.");
                } else {
                    if (list.size() != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String str6 = (String) list.get(0);
                    // ignoreCase is false here because this branch is reached only for
                    // case-sensitive searches.
                    int found = StringsKt.indexOf(charSequence2, str6, intValue2, false);
                    if (found >= 0) {
                        return new kotlin.Pair(Integer.valueOf(found), Integer.valueOf(str6.length()));
                    }
                }
                // Reached when no scanned position matched or the single-string indexOf found
                // nothing.
                return null;
        }
    }
}
