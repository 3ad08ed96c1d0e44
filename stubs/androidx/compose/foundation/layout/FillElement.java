// Stand-in for androidx.compose.foundation.layout.FillElement (no layout is done).
package androidx.compose.foundation.layout;

public final class FillElement implements S.o_2 {
}
