// Rewrites class files compiled against the old Android support library to the androidx names (what Android's
// Jetifier does for a Gradle build): `java -cp asm.jar:asm-commons.jar build/Jetify.java DIR...` rewrites every class
// file under each DIR in place. Used by prepare.sh for AARs that still name android.support classes.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    // old class or package prefix -> new
    static final Map<String, String> PACKAGES = Map.of(
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper",
            "android/support/v4/widget/CursorAdapter", "androidx/cursoradapter/widget/CursorAdapter",
            "android/support/v4/widget/SimpleCursorAdapter", "androidx/cursoradapter/widget/SimpleCursorAdapter",
            "android/support/v4/view/GravityCompat", "androidx/core/view/GravityCompat",
            "android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat",
            "android/support/annotation/", "androidx/annotation/");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PACKAGES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                classes = s.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
