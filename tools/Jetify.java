// Rewrites a pre-AndroidX AAR (android.support.*) to AndroidX with Google's jetifier-processor.
// Run by tools/android-resources.sh as a single-file program:
//   java -cp 'target/jetifier/*' tools/Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        var config = ConfigParser.INSTANCE.loadDefaultConfig();
        // reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
