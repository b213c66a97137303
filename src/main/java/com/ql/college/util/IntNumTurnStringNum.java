package com.ql.college.util;

/**
 * 阿拉伯数字转中文数字，如 1 → 一，12 → 十二，105 → 一百零五
 */
public class IntNumTurnStringNum {

    private static final String[] NUMS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    /**
     * @param colloquial true writes 10-19 the spoken way ("十二" instead of "一十二")
     */
    public String cvt(long number, boolean colloquial) {
        if (number == 0) {
            return NUMS[0];
        }
        String sign = number < 0 ? "负" : "";
        number = Math.abs(number);
        StringBuilder result = new StringBuilder();
        int sectionPos = 0;
        boolean needZero = false;
        while (number > 0) {
            int section = (int) (number % 10000);
            if (needZero && section != 0) {
                result.insert(0, NUMS[0]);
            }
            if (section != 0) {
                result.insert(0, sectionToChinese(section) + SECTIONS[sectionPos]);
            }
            // A lower group under 1000, or an all-zero group below a non-empty one, needs a 零 before the next higher group.
            needZero = section == 0 ? (needZero || result.length() > 0) : section < 1000;
            number /= 10000;
            sectionPos++;
        }
        String str = result.toString();
        if (colloquial && str.startsWith("一十")) {
            str = str.substring(1);
        }
        return sign + str;
    }

    /**
     * One group of up to four digits, without the group unit.
     */
    private String sectionToChinese(int section) {
        StringBuilder str = new StringBuilder();
        int unitPos = 0;
        boolean zero = true;
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    str.insert(0, NUMS[0]);
                }
            } else {
                zero = false;
                str.insert(0, NUMS[v] + UNITS[unitPos]);
            }
            unitPos++;
            section /= 10;
        }
        return str.toString();
    }
}
