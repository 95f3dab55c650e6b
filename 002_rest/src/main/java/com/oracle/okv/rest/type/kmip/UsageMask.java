package com.oracle.okv.rest.type.kmip;

import java.util.Arrays;
import java.util.List;

/**
 *
 * <p><b>Values:</b>
 * SIGN (0x00000001)
 * VERIFY (0x00000002)
 * ENCRYPT (0x00000004)
 * DECRYPT (0x00000008)
 * WRAP_KEY (0x00000010)
 * UNWRAP_KEY (0x00000020)
 * EXPORT (0x00000040)
 * DERIVE_KEY (0x00000200)
 * GENERATE_CRYPTOGRAM (0x00004000)
 * VALIDATE_CRYPTOGRAM (0x00008000)
 * TRANSLATE_ENCRYPT (0x00010000)
 * TRANSLATE_DECRYPT (0x00020000)
 * TRANSLATE_WRAP (0x00040000)
 * TRANSLATE_UNWRAP (0x00080000)
 *
 */
public enum UsageMask {
    /**
     * Each value is a distinct single bit, so masks combine by OR, e.g. SIGN|ENCRYPT = 1|4 = 5.
     */
    SIGN("SIGN", 1),
    VERIFY("VERIFY", 2),
    ENCRYPT("ENCRYPT", 4),
    DECRYPT("DECRYPT", 8),
    WRAP_KEY("WRAP_KEY", 16),
    UNWRAP_KEY("UNWRAP_KEY", 32),
    EXPORT("EXPORT", 64),
    DERIVE_KEY("DERIVE_KEY", 512),
    GENERATE_CRYPTOGRAM("GENERATE_CRYPTOGRAM", 16384),
    VALIDATE_CRYPTOGRAM("VALIDATE_CRYPTOGRAM", 32768),
    TRANSLATE_ENCRYPT("TRANSLATE_ENCRYPT", 65536),
    TRANSLATE_DECRYPT("TRANSLATE_DECRYPT", 131072),
    TRANSLATE_WRAP("TRANSLATE_WRAP", 262144),
    TRANSLATE_UNWRAP("TRANSLATE_UNWRAP", 524288);

    private String name;
    private int Enum;

    private UsageMask(String name, int value) {
        this.name = name;
        this.Enum = value;
    }

    public String getName() {
        return name;
    }

    public int getEnum() {
        return Enum;
    }

    public static boolean isValid(String name) {
        for (UsageMask e : values()) {
            if (e.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static String getAttributeNameValue(String name) {

        UsageMask usageMask = null;
        for (UsageMask e : values()) {
            if (e.getName().equalsIgnoreCase(name)) {
                usageMask = e;
                return String.valueOf(usageMask.getEnum());
            }
        }
        return null;
    }

    /**
     * Matches single bits only, so a combined mask such as 5 returns null.
     */
    public static String getAttributeMask(int num) {

        UsageMask usageMask = null;
        for (UsageMask e : values()) {
            if (e.getEnum() == num) {
                usageMask = e;
                return usageMask.getName();
            }
        }
        return null;
    }

    /**
     * Returns the OR of comma-separated names as a decimal string, matched ignoring case, e.g.
     * "sign, encrypt" gives "5". Null or blank input gives "0".
     */
    public static String getUsageMask(String usage) {
        int mask = 0;
        final String ENTRIES_SEPARATOR = ",";
        if (usage == null || usage.trim().isEmpty()) {
            return String.valueOf(mask);
        } else if (!usage.contains(ENTRIES_SEPARATOR)) {
            // Without a comma, an unknown name returns null here instead of a number.
            return UsageMask.getAttributeNameValue(usage.trim());
        }
        // support list separator with ","
        String[] items = usage.split(",");
        List<String> container = Arrays.asList(items);
        for (String item : container) {
            String temp = UsageMask.getAttributeNameValue(item.trim());
            // An unknown or empty entry, such as the blank before ",SIGN", makes temp null, and
            // null is then returned as in the single-name case. split drops a trailing comma, so
            // "SIGN," gives "1".
            if (temp == null) {
                return null;
            }
            mask |= Integer.valueOf(temp);
        }
        return String.valueOf(mask);
    }
}
