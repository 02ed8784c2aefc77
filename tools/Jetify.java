/*
 * Rewrites compiled classes under each directory argument, in place, so that support-library type
 * names become the names given in the PREFIXES table. Each directory is walked for .class files,
 * and files that never mention the old package are skipped. The rest are passed through an ASM
 * ClassRemapper that applies the prefix table.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Rewrites the old Android Support Library names in compiled classes to their AndroidX names, in
 * place: the SmartRefreshLayout builds that Maven Central serves were compiled against the support
 * library. Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java DIR...
 */
public final class Jetify {
    /**
     * The first matching entry wins, so the ViewPager entry must stay above the broader
     * android/support/v4/view/ entry. The AppBarLayout entry also catches nested names such as
     * AppBarLayout$Behavior.
     */
    private static final String[][] PREFIXES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PREFIXES) {
                    // For example, android/support/v4/content/ContextCompat becomes
                    // androidx/core/content/ContextCompat.
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                return name;
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                // The paths are collected first so the walk stream is closed before any file is
                // rewritten.
                classes = s.filter(f -> f.toString().endsWith(".class")).toList();
            }
            for (Path f : classes) {
                byte[] in = Files.readAllBytes(f);
                // ISO-8859-1 maps each byte to one char, so this acts as a cheap byte search over
                // the constant pool.
                if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                // With flags 0, frames and max sizes are copied rather than recomputed.
                ClassWriter out = new ClassWriter(0);
                new ClassReader(in).accept(new ClassRemapper(out, remapper), 0);
                Files.write(f, out.toByteArray());
            }
        }
    }
}
