// Stand-in for kotlinx.coroutines.channels.Channel under its R8 name (the receive and send sides
// k2.v_2 and k2.w_2).
package k2;

public interface k_2 extends v_2, w_2 {
}
