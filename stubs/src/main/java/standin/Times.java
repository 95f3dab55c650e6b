/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * The time values that backup schedules and metrics requests carry, read the way the okv client
 * checks them (CommonUtil.validateDate): "now" (any case) or "yyyy-MM-dd HH:mm:ss", optionally
 * followed by "+<ISO 8601 duration>" or "-P<rest of an ISO 8601 duration>", e.g. "now-PT1H",
 * "2025-01-01 00:00:00+P1DT2H". Times are local times of this machine.
 */
package standin;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

final class Times {

    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Times() {
    }

    /** The current time, to the second. */
    static LocalDateTime now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    }

    static String format(LocalDateTime t) {
        return t == null ? "" : FORMAT.format(t);
    }

    /** The time a value stands for, "now" being the given time; null if the value is not one. */
    static LocalDateTime parse(String value, LocalDateTime now) {
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            int plus = value.indexOf('+');
            if (plus >= 0) {
                return add(base(value.substring(0, plus), now), value.substring(plus + 1).trim(), 1);
            }
            int minus = value.indexOf("-P");
            if (minus >= 0) {
                return add(base(value.substring(0, minus), now), value.substring(minus + 1).trim(), -1);
            }
            return base(value, now);
        } catch (DateTimeException | ArithmeticException e) {
            return null;
        }
    }

    private static LocalDateTime base(String s, LocalDateTime now) {
        String t = s.trim();
        return t.equalsIgnoreCase("now") ? now : LocalDateTime.parse(t, FORMAT);
    }

    /** base plus (sign 1) or minus (sign -1) an ISO 8601 duration such as P1D, PT5M or P1DT2H. */
    private static LocalDateTime add(LocalDateTime base, String iso, int sign) {
        String d = iso.toUpperCase(Locale.ROOT);
        Period period = Period.ZERO;
        Duration duration = Duration.ZERO;
        if (d.startsWith("PT")) {
            duration = Duration.parse(d);
        } else if (d.contains("T")) {
            int t = d.indexOf('T');
            period = Period.parse(d.substring(0, t));
            duration = Duration.parse("PT" + d.substring(t + 1));
        } else {
            period = Period.parse(d);
        }
        if (period.isNegative() || duration.isNegative()) {
            throw new DateTimeParseException("negative duration", iso, 0);
        }
        return sign > 0 ? base.plus(period).plus(duration) : base.minus(period).minus(duration);
    }
}
