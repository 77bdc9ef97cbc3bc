/*
 * Turns a billing phase's ISO-8601-style period string into a Period of count and unit. It falls
 * back to zero days whenever the phase, its period or a match is missing.
 */
package com.torvavel.weather;

import com.android.billingclient.api.ProductDetails;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PeriodParser {
    public static Period parse(ProductDetails.PricingPhase offer) {
        PeriodUnit periodUnit;
        String periodStr = offer != null ? offer.getBillingPeriod() : null;
        // A null offer, or a null or empty billing period, yields Period(0, DAY).
        if (periodStr == null || periodStr.isEmpty()) {
            return new Period(0, PeriodUnit.DAY);
        }

        // Only a single digit is captured, and find() matches anywhere in the string. "P1M" gives
        // 1 MONTH and "P1Y2M" stops at 1 YEAR. "P12M" has no match, so it yields 0 DAY.
        Pattern pattern = Pattern.compile("P(\\d)([YMWD])");
        Matcher matcher = pattern.matcher(periodStr);
        if (!matcher.find()) {
            return new Period(0, PeriodUnit.DAY);
        }

        String countStr = matcher.group(1);
        Integer count = countStr != null ? Integer.valueOf(Integer.parseInt(countStr)) : null;
        String unitStr = matcher.group(2);

        if (count == null) {
            count = 0;
        }
        if (unitStr != null) {
            // For a one-character string, hashCode equals its character code, so 77, 87 and 89 are
            // "M", "W" and "Y". "D" hashes to 68 and falls to default, giving DAY like any
            // unmatched unit.
            switch (unitStr.hashCode()) {
                case 77:
                    if (unitStr.equals("M")) {
                        periodUnit = PeriodUnit.MONTH;
                        break;
                    } else {
                        periodUnit = PeriodUnit.DAY;
                        break;
                    }
                case 87:
                    if (unitStr.equals("W")) {
                        periodUnit = PeriodUnit.WEEK;
                        break;
                    } else {
                        periodUnit = PeriodUnit.DAY;
                        break;
                    }
                case 89:
                    if (unitStr.equals("Y")) {
                        periodUnit = PeriodUnit.YEAR;
                        break;
                    } else {
                        periodUnit = PeriodUnit.DAY;
                        break;
                    }
                default:
                    periodUnit = PeriodUnit.DAY;
                    break;
            }
        } else {
            periodUnit = PeriodUnit.DAY;
        }
        return new Period(count, periodUnit);
    }
}
