// Stand-in for Gson's JsonElement under its R8 name (decode/BaseDecoder.parseJson; compile only).
package y1;

public class b_2 {
}
