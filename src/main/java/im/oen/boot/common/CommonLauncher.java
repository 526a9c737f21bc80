/*
 * Entry point that only prints a fixed label to standard output and exits.
 */
package im.oen.boot.common;

public class CommonLauncher {
    public static void main(String[] args) {
        System.out.println("Common Jar");
    }
}
