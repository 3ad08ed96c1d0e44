// Stand-in for androidx.compose.foundation.layout.RowScope under the readable name the code gives it (r.O_2 implements it); weight is r.O_2.a.
package layout;

public interface ColumnScope {
    static S.o_2 weight(ColumnScope scope) {
        return r.O_2.a((r.O_2) scope);
    }
}
