// Run by android-prepare.sh as a single-file program: java -cp 'target/jetifier-lib/*' Jetify.java IN OUT [IN OUT ...]
// Rewrites android.support.* references in third-party AARs to androidx (what Gradle's
// android.enableJetifier=true does), using Google's jetifier-processor with its default mapping.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("deprecation") // createProcessor3 is marked deprecated; it still works
public class Jetify {
  public static void main(String[] args) {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(),
        /* reversedMode= */ false,
        /* rewritingSupportLib= */ false,
        /* useFallbackIfTypeIsMissing= */ true,
        /* allowAmbiguousPackages= */ false,
        /* stripSignatures= */ true,
        /* dataBindingVersion= */ null);
    Set<FileMapping> files = new LinkedHashSet<>();
    for (int i = 0; i + 1 < args.length; i += 2) {
      files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
    }
    processor.transform2(files, /* copyUnmodifiedLibsAlso= */ true, /* skipLibsWithAndroidXReferences= */ false);
  }
}
