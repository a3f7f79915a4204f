import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;

/**
 * Runs the served jetifier over the AARs that were built against the old support library
 * (SmartRefreshLayout), so that their classes link against AndroidX:
 * {@code java -cp <jetifier class path> tools/Jetify.java OUT_DIR AAR...}.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File out = new File(args[0]);
        Files.createDirectories(out.toPath());
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]), to = new File(out, in.getName());
            if (to.exists() && to.lastModified() >= in.lastModified()) continue;
            processor.transform2(Set.of(new FileMapping(in, to)), true, false);
            System.out.println("[jetify] " + in.getName());
        }
    }
}
