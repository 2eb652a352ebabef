/*
 * Exports a timeline to a file through an NvsStreamingContext, building encoder settings from the
 * CompileConfig singleton. compileTimeline is the shortcut that supplies the timeline's own image
 * height.
 */
package app.video.compile;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.Hashtable;

public class CompileHelper {
    public static void compileTimelineWithConfig(NvsStreamingContext container, NvsTimeline timeline, String fileName, long startTime, long duration, int type, int height){
        // Returns silently on a null context, a null timeline or an empty file name; fileName
        // itself must not be null.
        if (container == null || timeline == null || fileName.isEmpty()) {
            return;
        }
        container.stop();
        // Earlier compile configurations are reset before the new table is built.
        container.setCompileConfigurations(null);
        double videoBitRate = CompileConfig.getInstance().getBitrate();
        Hashtable<String, Object> config = new Hashtable<>();
        int flag = CompileConfig.getInstance().isHardwareEncoderDisabled()? 1: 0;
        // Zero means no bitrate key; otherwise the value is scaled by one million, so 2.5 becomes
        // 2,500,000.
        if (videoBitRate != 0) {
            config.put("bitrate", videoBitRate * 1000000);
        }
        if (CompileConfig.getInstance().isSupportHevc()) {
            config.put("video encoder name", "hevc");

            // encoder color transfer
            if (CompileConfig.getInstance().getColorTransferMode() != 0) {
                config.put("encorder color transfer", CompileConfig.getInstance().getColorTransferValue());
            }
        }
        container.setCompileConfigurations(buildCompileConfigs(config));
        // Any height other than -1 is applied as a custom height and replaces the type argument
        // with 256.
        if (height != -1) {
            container.setCustomCompileVideoHeight(height);
            container.compileTimeline(timeline, startTime, duration, fileName, 256, 2, flag | 0x20);
        } else {
            container.compileTimeline(timeline, startTime, duration, fileName, type, 2, flag | 0x20);
        }
    }

    public static Hashtable<String, Object> buildCompileConfigs(Hashtable<String, Object> config) {
        Hashtable<String, Object> result = new Hashtable<>();
        // Copies into a new table so the caller's map is untouched; null input yields only the
        // operating-rate entry.
        if (config != null) {
            result.putAll(config);
        }
        result.put("use operating rate", CompileConfig.getInstance().getUseOperatingRate());
        return result;
    }

    public static void compileTimeline(NvsStreamingContext container, NvsTimeline timeline, String fileName, long startTime, long duration) {
        compileTimelineWithConfig(container, timeline, fileName, startTime, duration, 256,timeline.getVideoRes().imageHeight);
    }
}
