package lunar;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * 农历日期: the Chinese lunar month and day of a date, such as 冬月初七 or 闰四月廿三.
 */
public final class LunarDate {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    public final int month;
    public final int day;
    public final boolean leapMonth;

    public LunarDate(Calendar calendar) {
        ChineseCalendar chinese = new ChineseCalendar(calendar.getTime());
        month = chinese.get(ChineseCalendar.MONTH);
        day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    @Override
    public String toString() {
        // 初十、二十、三十 are written whole; other days take the tens word and the ones digit.
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : TENS[day / 10] + DIGITS[(day - 1) % 10];
        return (leapMonth ? "闰" : "") + MONTHS[month] + "月" + dayText;
    }
}
