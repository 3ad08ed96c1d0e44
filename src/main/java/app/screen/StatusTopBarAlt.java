package app.screen;

/** The broker picker's top-bar title and back icon (see StatusTopBar). */
public final class StatusTopBarAlt {
    public static final O.b_2 title = new O.b_2(1520883393, new StatusTopBar(1), false);
    public static final O.b_2 navigationIcon = new O.b_2(-1793707166, new StatusTopBar(2), false);

    private StatusTopBarAlt() {
    }
}
