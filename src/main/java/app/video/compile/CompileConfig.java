package app.video.compile;

/**
 * The export's encoder settings that CompileHelper hands to the video engine: the engine's default
 * bitrate, its hardware encoder, no HEVC (so no colour transfer setting) and the operating rate on.
 */
public final class CompileConfig {
    private static final CompileConfig INSTANCE = new CompileConfig();

    private CompileConfig() {
    }

    public static CompileConfig getInstance() {
        return INSTANCE;
    }

    /** Mbit/s; 0 keeps the engine's default. */
    public double getBitrate() {
        return 0;
    }

    public boolean isHardwareEncoderDisabled() {
        return false;
    }

    public boolean isSupportHevc() {
        return false;
    }

    /** 0: the colour transfer is left to the encoder. */
    public int getColorTransferMode() {
        return 0;
    }

    public String getColorTransferValue() {
        return "";
    }

    public boolean getUseOperatingRate() {
        return true;
    }
}
