package app.oaid.core;

/**
 * The device's OAID and VAID with the time they were read.
 */
public class OaidResult {
    private final String oaid;
    private final String vaid;
    private final long time;

    public OaidResult(String oaid, String vaid, long time) {
        this.oaid = oaid;
        this.vaid = vaid;
        this.time = time;
    }

    public String getOaid() {
        return oaid;
    }

    public String getVaid() {
        return vaid;
    }

    public long getTime() {
        return time;
    }
}
