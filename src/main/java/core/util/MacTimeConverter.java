/*
 * Converts between a Date and whole seconds shifted by the fixed offset 2082844800. The Date epoch
 * maps to 2082844800, and toMacTime drops any leftover milliseconds.
 */
package core.util;

import java.util.Date;

public class MacTimeConverter {

    public static long toMacTime(Date d) {
        return d.getTime() / 1000 + 2082844800;
    }

    public static Date fromMacTime(long s) {
        return new Date((s - 2082844800) * 1000);
    }
}
