// Stand-in for Compose's TextInclusionStrategy under its R8 name.
// A type passed on by decode.BaseDecoder.measureOffset; nothing here calls its method.
package A2;

public interface a_2 {
}
