package app.vertex.decode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Shared date formats of the screens. */
public final class TimeFormats {
    /** "Connected" row: the local time of day the session started. */
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    private TimeFormats() {
    }
}
