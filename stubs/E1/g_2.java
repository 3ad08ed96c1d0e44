// Stand-in for a Hilt activity-component entry point under its R8 name (fragment/view component builders; none used here).
package E1;

public interface g_2 {
}
