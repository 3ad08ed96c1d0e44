package settings;

/** The three lines of the settings screen's status section. */
public final class StatusState {
    public final String title;
    public final String subtitle;
    public final String detail;

    public StatusState(String title, String subtitle, String detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
