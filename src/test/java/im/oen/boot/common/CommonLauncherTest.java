/*
 * Checks that CommonLauncher.main prints exactly the marker text. System.out is swapped for an
 * in-memory stream and restored in finally, even if main throws.
 */
package im.oen.boot.common;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommonLauncherTest {

    @Test
    void printsMarker() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            CommonLauncher.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("Common Jar", bytes.toString().trim());
    }
}
