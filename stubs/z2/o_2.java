// Stand-in for okhttp3.MediaType under its R8 name.
// c and d are OkHttp's type/subtype and parameter patterns (its private constants, same text);
// the constructor takes what decode.BaseDecoder.parseMediaType parsed.
package z2;

import java.util.regex.Pattern;

public final class o_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern c = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern d = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    private final String mediaType;

    public o_2(String mediaType, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
